package com.game.ui.friendroom;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.common.device.NetworkUtils;
import base.common.logger.TopLogger;
import base.sys.notify.NotificationUtils;
import butterknife.BindView;
import com.game.friends.android.R;
import com.game.model.GuideAddFriendEnum;
import com.game.model.goods.FlowerGoodsType;
import com.game.model.goods.RoomGiveGoodsBean;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.net.GameBuddyRequests2;
import com.game.net.GameNetRequests2;
import com.game.net.GameRoomRequests;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.sys.filter.SensitiveWordFilter;
import com.game.sys.filter.SensitiveWordFilter2;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.adapter.PrivateChatRoomViewerAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.PrivateChatRoomVoiceTypeTipDialog;
import com.game.ui.dialog.UserInfoInRoomBaseDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.alert.GameAlertDialogFactory;
import com.game.ui.dialog.alert.GameDialogClickListener;
import com.game.ui.gameroom.GameRoomBundles;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GameViewUtils;
import com.game.util.SoundPlayer;
import com.game.util.log.PrivateChatLog;
import com.game.widget.FallingFlowerView;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.GameViewStub;
import com.game.widget.HaveNewMsgTextView;
import com.game.widget.LiveMessageListView;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.MimiApplication;
import com.lanvalix.data.model.GameType;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.chat.event.ChattingEventHandler;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.chat.utils.ChatMessageTextUtils;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.micosocket.MessageSender;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.sys.utils.TextLimitUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.sdkservice.SdkServiceHelper;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class PrivateChatRoomActivity extends MDBaseFullScreenActivity implements CommonToolbar.ToolbarClickListener,
        PrivateChatRoomUserLayout.GameRoomUserCallBack, ChattingEventListener, SocketEventCenter.SocketEventListener,
        GameRoomSingleChatFragment.SendListener, UserInfoInRoomOtherDialog.OnUserUidListener, GameDialogClickListener,
        PrivateChatRoomVoiceTypeTipDialog.OnSelectListener, OnChatMsgScrollListener, GameMsgKeyBoardBarFragment.KeyBoardCallback {

    @BindView(R.id.id_tips_frame)
    FrameLayout tipsContainer;
    @BindView(R.id.id_invitation_tv)
    TextView invitateBtn;
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_game_user_view)
    PrivateChatRoomUserLayout gameRoomUserLayout;
    @BindView(R.id.id_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.id_game_room_give_flowers_guide_vs)
    GameViewStub flowersGuideLayoutVs;
    @BindView(R.id.id_game_room_unlock_flowers_vs)
    GameViewStub unlockFlowersLayoutVs;
    @BindView(R.id.id_game_room_car_frame_layout_vs)
    GameViewStub carFrameLayoutVs;
    @BindView(R.id.id_game_room_gift_layout_vs)
    GameGiftLayout giftLayoutVs;
    @BindView(R.id.id_game_room_kickout_animation_vs)
    GameViewStub kickOutAnimationVs;
    @BindView(R.id.id_click_img)
    ImageView clickImg;
    @BindView(R.id.id_tips_text)
    TextView tipsText;
    @BindView(R.id.id_room_activity_enter)
    GameViewStub activityEnterVs;
    @BindView(R.id.id_game_room_lantern_animation_vs)
    GameViewStub lanternAnimationLayoutVs;
    @BindView(R.id.id_small_phone_invite_tips_vs)
    GameViewStub smallPhoneInviteVs;
    @BindView(R.id.id_ramadan_view_vs)
    GameViewStub ramadanViewVs;
    @BindView(R.id.id_ramadan_view_text_vs)
    GameViewStub ramadanViewTextVs;

    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;
    @BindView(R.id.id_game_message_layout)
    GameRoomSlideMessageLayout gameRoomSlideMessageLayout;

    @BindView(R.id.have_new_msg)
    HaveNewMsgTextView haveNewMsg;

    @BindView(R.id.id_game_room_funny_gift_animation_vs)
    GameViewStub gameRoomFunnyGiftLayoutVs;
    @BindView(R.id.id_game_room_funny_gift_tips_vs)
    GameViewStub gameRoomFunnyGiftTipsLayoutVs;
    @BindView(R.id.id_room_police_layout)
    GameMsgDragLayout policeDragLayout;
    @BindView(R.id.id_game_room_dessert_layout)
    GameViewStub gameRoomRamadanLayoutVs; //斋月游戏玩法

    @BindView(R.id.game_room_msg_count_view)
    NewTipsCountView gameMsgCountView;

    @BindView(R.id.id_game_room_msg_drag_layout)
    GameMsgDragLayout gameMsgDragLayout;

    @BindView(R.id.id_topic_linear)
    LinearLayout topicLinear;

    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;
    @BindView(R.id.id_title_text)
    TextView topicText;

    @BindView(R.id.id_looker_text)
    TextView lookerText;

    @BindView(R.id.id_list_lookers_layout)
    RecyclerView listLookersLayout;

    @BindView(R.id.id_more_lookers)
    ImageView moreLookersImg;

    @BindView(R.id.id_key_board_show_bg_view)
    View keyBoardShowBgView;

    @BindView(R.id.id_game_room_input_et)
    TextView inputRoomEt;

    private GameMsgSeatOnOffNty seatOnOffMsg;
    private GameRoomInfo gameRoomInfo;

    private FullScreenDialog baseDialogHelper;
    private UserInfoInRoomBaseDialog userInfoDialog;
    private GameRoomSingleChatFragment chatFragment;
    private GameRoomVoiceManager voiceController;
    private InGameRoomRsp inGameRoomRsp;

    private PrivateChatRoomViewerAdapter userAdapter;
    private GameRoomMsgAdapter chatMsgAdapter;
    private int pendingSeat;
    private String roomCode;
    private List<GameMsgEntity> msgList = new ArrayList<>();

    private ChattingEventReceiver chattingEventReceiver;
    protected LoadingDialog loadingDialog;
    private boolean isResumed;
    private GameMsgKeyBoardBarFragment keyBoardBarFragment;
    //鲜花引导
    protected Runnable hideGuideRunnable = new Runnable() {
        @Override
        public void run() {
            // Same steps as unlockFlowersClick: hide the unlock layout, then show the give-flowers
            // guide.
            ViewVisibleUtils.setVisibleGone(GameViewUtils.inflateStub(unlockFlowersLayoutVs, false), false);
            GameRoomViewHelper.showFlowerGuideInChatRoom(flowersGuideLayoutVs, gameRoomUserLayout, flowerGuideStartTime, flowersGuideClick);
        }
    };
    private CountDownTimer countDownTimer;
    private boolean isLoaded;
    private long flowerGuideStartTime;
    private int guideStep = 0;
    private boolean addOilPending;
    private long flowerGuideUid;
    private boolean hasSentSeatList;
    private SoundPlayer messageRateLimiter;
    private boolean seatPromptPending = false;
    private String bgNameplateIcon;
    private String leftNameplateIcon;
    private String rightNameplateIcon;
    private long enterTime;
    private long closeHornRoomId;
    private int swipeRedPacketCount;
    private Timer timer;
    private TimerTask timerTask;
    private FallingViewVisibleListener fallingViewListener;
    private int topicIndex;
    protected ChattingEventHandler chatEventCallback;
    private ObjectAnimator tipsAnimator;
    private ConcurrentHashMap<Long, Long> convTimeMap = new ConcurrentHashMap<>();

    //鲜花落地
    FallingFlowerView.OnFallObjectEndListener flowerFallEndListener = new FallingFlowerView.OnFallObjectEndListener() {
        @Override
        public void onFallObjectEndListener(FallingFlowerView fallingFlowerView) {
            ViewVisibleUtils.setVisibleGone(fallingFlowerView, false);
            PrivateChatLog.debug("give_flower", "give flower end GONE: " + (fallingFlowerView.getVisibility() == View.GONE));
            // msgList acts as a queue of flowers still to fall; the head is taken each time one
            // falling run ends. An empty queue leaves the view hidden.
            if (msgList.size() > 0) {
                GameMsgEntity entity = msgList.get(0);
                // This cast assumes every queued entry carries a RoomGiveGoodsBean.
                RoomGiveGoodsBean bean = (RoomGiveGoodsBean) entity.content;
                msgList.remove(0);
                // Only a sunflower replays the animation. Any other type is dropped from the queue
                // and the view stays hidden until another run starts it.
                if (bean.type == FlowerGoodsType.SUNFLOWER) {
                    addMessage(entity, true);
                    //重新显示
                    ViewVisibleUtils.setVisibleGone(fallingFlowerView, true);
                    fallingFlowerView.reset();
                    fallingFlowerView.setCount(PrivateChatRoomActivity.this, null, isResumed, bean.count);

                }
            }
        }
    };


    //点击解锁鲜花
    private RecyclerItemClickListener unlockFlowersClick = new RecyclerItemClickListener(this) {
        @Override
        protected void onViewClick(View v, AppCompatActivity activity) {
            ViewVisibleUtils.setVisibleGone(GameViewUtils.inflateStub(unlockFlowersLayoutVs, false), false);
            GameRoomViewHelper.showFlowerGuideInChatRoom(flowersGuideLayoutVs, gameRoomUserLayout, flowerGuideStartTime, flowersGuideClick);
            // Removes the pending hideGuideRunnable posted on commonToolbar, so the guide is not
            // shown a second time when the delay ends.
            commonToolbar.removeCallbacks(hideGuideRunnable);
        }
    };

    //送鲜花引导
    private RecyclerItemClickListener flowersGuideClick = new RecyclerItemClickListener(this) {
        @Override
        protected void onViewClick(View v, AppCompatActivity activity) {
            GameNetRequests2.fetchGameSettings(getPageName());
            //隐藏送花引导
            ViewVisibleUtils.setVisibleGone(GameViewUtils.inflateStub(flowersGuideLayoutVs, false), false);
            // Hiding the guide stub comes before onFlowerGuideEnd so the guide is already gone
            // when the end step runs.
            onFlowerGuideEnd();
        }
    };

    /**
     * A null info returns before any request, so nothing is marked read and no notification is
     * cancelled.
     */
    private void markConvRead(final GameRoomSingleChatMsgInfo info) {
        if (CheckUtils.isNull(info)) {
            return;
        }
        //获取关系信息
        GameBuddyRequests2.getRelation(getPageName(), info.convId);

        NewMessageService.getInstance().onResumeChatActivity(info.convId);

        // Errors inside the mapping step are caught and logged, so info still reaches the success
        // callback and the conversation count is zeroed even if the read report failed.
        n.a.f(info)
                .j(n.k.c.b())
                .h(new n.h.c<GameRoomSingleChatMsgInfo, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(GameRoomSingleChatMsgInfo info) {
                        try {
                            List<MsgEntity> msgList = info.adapterCacheMsg;
                            List<String> allReadIds = new ArrayList<>();
                            // A null or empty cached list still reports, with an empty id list.
                            if (CheckUtils.isNotEmptyCollection(msgList)) {
                                for (MsgEntity entity : msgList) {
                                    allReadIds.add(String.valueOf(entity.msgId));
                                }
                            }
                            MessageSender.getInstance().reportUnreadRead(allReadIds);
                            SdkServiceHelper.startCoreServiceAfterLogin(MimiApplication.getAppContext());
                        } catch (Throwable e) {
                            TopLogger.logThrowable(e);
                        }
                        return info;
                    }
                })
                .j(n.g.b.a.a())
                .o(new n.h.b<GameRoomSingleChatMsgInfo>() {
                    @Override
                    public void call(GameRoomSingleChatMsgInfo s) {
                        // The count is zeroed and SET_ZERO sent only after the read report step
                        // has run; the notification below is cancelled at once, without waiting
                        // for this.
                        NewMessageService.getInstance().updateConvToZero(s.convId);
                        ChattingEventUtils.send(ChattingEventType.SET_ZERO);
                    }
                }, new n.h.b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        PrivateChatLog.logThrowable(throwable);
                    }
                });
        //取消状态栏通知
        NotificationUtils.cancelNotification(1, String.valueOf(info.convId));
    }

    private void requestLinkMic() {

        // Only a user who holds a seat can request linking the mic; without a seat this only logs.
        GameSeatInfo gameSeatInfo = gameRoomUserLayout.findMeSeatInfo();
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            PrivateChatLog.logDebug("上下麦 requestLinkMic");
            requestRoomOperation(gameRoomInfo.gameRoomIdentity, gameSeatInfo.seatNum, true);
        } else {
            PrivateChatLog.logDebug("上下麦 requestLinkMic gameSeatInfo is null");
        }

    }

    public static void refreshGameRoomService() {
        // Sync runs only when the device has network and the socket is connected too; otherwise
        // the call does nothing.
        boolean isOnline = NetworkUtils.isNetworkConnected() && ConnectionsManager.getInstance().isConnected();
        if (isOnline) {
            GameRoomService.getInstance().syncRoomState();
        }
    }

    /**
     * 飘落鲜花视图显示状态回调
     */
    public interface FallingViewVisibleListener {
        /**
         * Called with the new visibility of the falling-flower view.
         */
        void onFallingViewVisibleListener(boolean value);
    }


    private void inviteFriendsToRoom(GuideAddFriendEnum guideAddFriendEnum, List<Long> list) {
        GameRoomRequests.sendGuideAddFriend(getPageName(), gameRoomInfo.gameRoomIdentity, list, guideAddFriendEnum, gameRoomInfo.gameType);
    }

    private void sendTextWithCheck(final String text, final long convTime, final ConvType convType, final TalkType chatType, final int state, final int send, final boolean isReportSensitive) {

        // Two sentinels drive a confirm-and-retry loop. A value of -100 in state or send means
        // that check is still pending; each dialog's positive button calls back with its own check
        // marked done, so the text is sent on the second or third pass.
        final String msg = SensitiveWordFilter2.findSensitiveWord(text);
        final boolean containsSensitive = CheckUtils.isNotEmptyString(msg);
        // The blocked-word dialog only appears while send is -100; its retry passes send = 1, so
        // the same text is not blocked twice.
        if (SensitiveWordFilter.containsBlockedWord(text) && send == -100) {
            // Reporting here needs the per-conversation check to be on, state still at -100 and a
            // sensitive word found. On a retry from the sensitive dialog state is 1, so the text
            // is not reported a second time.
            if (!HashSetPref.isCloseSendSensitiveCheck(convTime) && state == -100 && containsSensitive) {
                GameRoomRequests.reportSensitiveText("", convTime, msg.trim());
            }
            GameAlertDialogFactory.createRoomPasswordRetryDialog(this, new GameDialogClickListener() {
                @Override
                public void onClick2(int requestCode, DialogWhich dialogWhich, Object tag) {
                    if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                        // The retry passes state -100, send 1 and isReportSensitive true, so it
                        // skips this dialog and the report-and-warn step and reaches sendText.
                        sendTextWithCheck(text, convTime, convType, chatType, -100, 1, true);
                    }
                }
            }, null);
        } else {
            // 举报聊天内容
            if (!HashSetPref.isCloseSendSensitiveCheck(convTime)) {
                // isReportSensitive is true only after the blocked dialog was confirmed; the
                // report was already made there, so this branch falls through to sending.
                if (state == -100 && containsSensitive && !isReportSensitive) {
                    //向服务端举报消息
                    GameRoomRequests.reportSensitiveText("", convTime, msg.trim());
                    //弹出敏感词提示
                    GameAlertDialogFactory.createSingleChatSensitiveDialog(this, new GameDialogClickListener() {
                        @Override
                        public void onClick2(int requestCode, DialogWhich dialogWhich, Object tag) {
                            if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                                // The retry passes state 1 and send -100, so a text that also has
                                // a blocked word still goes through the blocked-word dialog,
                                // without another report.
                                sendTextWithCheck(text, convTime, convType, chatType, 1, -100, false);
                            }

                        }
                    }, null);
                } else {
                    //截断过长文本
                    String sendText = ChatMessageTextUtils.trimIncompleteTag(text, TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT));
                    // Text is cut to the CHAT_TEXT length limit without leaving a partial tag;
                    // containsSensitive is still passed, so the flag travels with the text even
                    // after confirmation.
                    MessageSender.getInstance().sendText(chatType, convTime, sendText, containsSensitive);
                }
            } else {
                // With the check turned off for this conversation, text goes out at once, with no
                // dialog and no report.
                String sendText = ChatMessageTextUtils.trimIncompleteTag(text, TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT));
                MessageSender.getInstance().sendText(chatType, convTime, sendText, containsSensitive);
            }
        }
    }

    private void refreshSendButton(boolean status) {
        // Empty or null input does nothing, and the send button keeps whatever enabled state it
        // had.
        String data = null;
        if (CheckUtils.isNotNull(inputRoomEt) && CheckUtils.isNotNull(inputRoomEt.getText())) {
            data = inputRoomEt.getText().toString();
        }
        if (CheckUtils.isNotEmptyString(data)) {
            if (status) {
                // The button is disabled before the message is handed off, so a second tap cannot
                // send the same text again.
                ViewUtil.setEnabled(sendMsgView, false);
                GameRoomIdentity gameRoomIdentity = gameRoomInfo.gameRoomIdentity;
                // isNull is true when the current user has no seat, so the bundle records that the
                // message comes from a non-seated user.
                boolean isNull = CheckUtils.isNull(gameRoomUserLayout.findMeSeatInfo());
                GameType gameType = gameRoomInfo.gameType;
                // Assumes inGameRoomRsp has been set, since isPrivate and lovetType are read
                // without a null check.
                Bundle sendMsgBundle = GameRoomBundles.createChatMsgBundle(gameRoomIdentity, data, isNull, gameType, inGameRoomRsp.isPrivate, inGameRoomRsp.lovetType);
                handleSendMessage(sendMsgBundle);
            } else {
                ViewUtil.setEnabled(sendMsgView, true);
            }
        }
    }

    private void refreshLookers() {
        // Posted so lookerText has been laid out and getWidth returns its measured width, not 0.
        lookerText.post(new Runnable() {
            @Override
            public void run() {
                //最多能显示的数量
                int max = (ResourceUtils.getScreenWidth() - ResourceUtils.dpToPxRounded(52f)
                        - lookerText.getWidth()) / ResourceUtils.dpToPxRounded(48f);
                // 显示最大观看人数时，增加一个更多按钮
                if (userAdapter.countValidUsers() <= max) {
                    ViewVisibleUtils.setVisibleInVisible(moreLookersImg, false);
                    // The cache is padded with empty GameUserInfo placeholders up to max, or
                    // surplus invalid entries are removed, so the row always shows exactly max
                    // slots.
                    int fillCount = max - userAdapter.getCacheDatas().size();
                    List<GameUserInfo> gameUserInfos = new ArrayList<>();
                    if (fillCount > 0) {
                        for (int i = 0; i < fillCount; i++) {
                            GameUserInfo gameUserInfo = new GameUserInfo();
                            gameUserInfos.add(gameUserInfo);
                        }
                        userAdapter.updateDatas(gameUserInfos, true);
                    } else if (fillCount < 0) {
                        userAdapter.removeInvalidUsers(Math.abs(fillCount));
                    }
                } else {
                    // When valid users exceed max, the list is left as it is and the more button
                    // is shown instead.
                    ViewVisibleUtils.setVisibleInVisible(moreLookersImg, true);
                }
            }
        });
        // This records the call time, before the posted layout step runs.
        StatisticsReporter.chatLoadStartTime = System.currentTimeMillis();
    }
}
