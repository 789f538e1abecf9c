package com.game.ui.friendroom;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import base.sys.permission.PermissionRequester;
import base.sys.permission.PermissionSource;
import base.sys.share.model.ShareSource;

import butterknife.BindView;
import com.game.friends.android.R;
import com.game.model.goods.AddOilInRoomBean;
import com.game.model.room.ChatTopicType;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameRoomType;
import com.game.model.room.GameSeatInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.net.GameNetRequests2;
import com.game.net.GameRoomRequests;
import com.game.net.RecallMsgRequests;
import com.game.net.cache.NetErrorHandler;
import com.game.net.parse.UserInfoConverter;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.net.sockethandler.GameRoomMicOnOffHandler;
import com.game.net.sockethandler.GameRoomSeatOnOffHandler;
import com.game.sys.share.ShareLauncher2;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.adapter.PrivateChatRoomViewerAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.GameDialogs;
import com.game.ui.dialog.PrivateChatRoomVoiceTypeTipDialog;
import com.game.ui.dialog.SensitiveWordsSecurityTipsDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.util.GameViewUtils;
import com.game.util.SoundPlayer;
import com.game.util.log.PrivateChatLog;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.GameViewStub;
import com.game.widget.LiveMessageListView;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.user.profile.ConvInfoLoader;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.chat.event.ChattingEventHandler;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.sys.bigdata.ProfileSourceType;
import com.lanvalix.game.notify.action.GoodsActionMenu;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.listener.RecyclerItemClickListener;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import ixdevik.micosocket.ConnectionsManager;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

import static app.util.CheckUtils.isClickFast;
import static app.util.CheckUtils.isNotNull;
import static app.util.CheckUtils.isZeroLong;

/**
 * @Description 私聊房间
 */
public class PrivateChatRoomActivity extends MDBaseFullScreenActivity implements
        CommonToolbar.ToolbarClickListener, PrivateChatRoomUserLayout.GameRoomUserCallBack,
        ChattingEventListener, SocketEventCenter.SocketEventListener,
        GameRoomSingleChatFragment.SendListener, UserInfoInRoomOtherDialog.OnUserUidListener,
        GameDialogs.GameDialogClickListener, PrivateChatRoomVoiceTypeTipDialog.OnSelectListener,
        OnChatMsgScrollListener,
        GameMsgKeyBoardBarFragment.KeyBoardCallback {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;


    @BindView(R.id.id_click_img)
    ImageView clickImg;

    @BindView(R.id.id_game_room_msg_drag_layout)
    GameMsgDragLayout gameMsgDragLayout;

    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;

    @BindView(R.id.id_game_message_layout)
    GameRoomSlideMessageLayout gameRoomSlideMessageLayout;


    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;

    @BindView(R.id.id_game_room_input_et)
    TextView inputRoomEt;

    @BindView(R.id.id_invitation_tv)
    TextView invitateBtn;

    @BindView(R.id.id_game_user_view)
    PrivateChatRoomUserLayout gameRoomUserLayout;

    @BindView(R.id.id_more_lookers)
    ImageView moreLookersImg;

    @BindView(R.id.id_list_lookers_layout)
    RecyclerView listLookersLayout;

    @BindView(R.id.id_looker_text)
    TextView lookerText;

    private GameRoomInfo gameRoomInfo;

    private ObjectAnimator tipsAnimator;

    @BindView(R.id.id_topic_linear)
    LinearLayout topicLinear;

    @BindView(R.id.id_game_room_give_flowers_guide_vs)
    GameViewStub flowersGuideLayoutVs; // 礼物引导

    @BindView(R.id.id_small_phone_invite_tips_vs)
    GameViewStub smallPhoneInviteVs;

    private ChattingEventReceiver chattingEventReceiver;
    protected ChattingEventHandler chatEventCallback;

    private PrivateChatRoomViewerAdapter userAdapter;
    private GameRoomMsgAdapter chatMsgAdapter; // 聊天消息
    private List<GameMsgEntity> msgList = new ArrayList<>(); // 消息列表

    //游戏房间语音管理
    private GameRoomVoiceManager voiceController;
    protected LoadingDialog loadingDialog;

    private int flowerIndex = 0;

    private String leftNameplateIcon;

    private String rightNameplateIcon;

    private String roomCode;

    private String bgNameplateIcon;

    private InGameRoomRsp inGameRoomRsp;

    private int guideStep;

    private boolean isLoaded;

    private boolean addOilPending;

    private GameRoomSingleChatFragment chatFragment;
    private TimerTask timerTask;

    @BindView(R.id.id_title_text)
    TextView topicText;

    @BindView(R.id.id_tips_frame)
    FrameLayout tipsContainer;

    @BindView(R.id.id_tips_text)
    TextView tipsText;

    private SoundPlayer messageRateLimiter;

    public interface FallingViewVisibleListener {
        void onFallingViewVisibleListener(boolean visible);
    }


    private void initViews() {

        commonToolbar.setThemeToDark();
        if (isNotNull(gameRoomInfo)) {
            commonToolbar.setTitle(ResourceUtils.getString2(ChatTopicType.valueOf(this.gameRoomInfo.gameType.value).topic));//commonToolbar的标题
            topicText.setText(this.gameRoomInfo.roomName);//主题名称
        }
        commonToolbar.setToolbarClickListener(this);

        gameRoomSlideMessageLayout.initMessageLayout(getSupportFragmentManager());

        ActivityUiUtils.mirrorIfRtl(this, moreLookersImg);

        gameMsgDragLayout.initPosition();

        gameRoomUserLayout.setMaxUserLimit(this);

        liveMessageListView.setOnChatMsgScrollListener(this);

        chatMsgAdapter = new GameRoomMsgAdapter(this, liveMessageListView, new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                GameMsgEntity msgEntity = (GameMsgEntity) ViewUtil.getTag(view, R.id.info_tag);
                if (isNotNull(msgEntity)) {
                    // View type 1 only reacts to add-oil notices. View type 0 only reacts to plain
                    // text, and taps on your own messages open nothing.
                    if (msgEntity.getViewType() == 1) {
                        if (msgEntity.msgType == GameMsgType.NOTIFY_ADD_OIL_IN_ROOM) {
                            if (isNotNull(msgEntity.content) && msgEntity.content instanceof GameNotifyMsg) {
                                GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) msgEntity.content;
                                if (gameNotifyMsg.extendInfo instanceof AddOilInRoomBean) {
                                    // addOilPending blocks a second fetch while it is true, so
                                    // repeated taps on the same notice send only one request.
                                    if (((AddOilInRoomBean) gameNotifyMsg.extendInfo).isCanAddOil() && !addOilPending) {
                                        addOilPending = true;
                                        GameNetRequests2.fetchAddOilList(getPageName(), gameRoomInfo.gameRoomIdentity.roomId);
                                    }
                                }
                            }
                        }
                    } else if (msgEntity.getViewType() == 0) {
                        if (msgEntity.msgType == GameMsgType.LIVE_PLAIN_TEXT) {
                            GameUserInfo userInfo = UserInfoConverter.fromMsgEntity(msgEntity);

                            if (isNotNull(userInfo)) {
                                if (!MeService.isMe(userInfo.uid)) {
                                    showUserInfoDialog(userInfo, flowersGuideLayoutVs.isVivibility());
                                }
                            }
                        }
                    }
                }
            }
        }, GameRoomType.AudioChatPrivate);

        chatMsgAdapter.setMsgBindParam(new GoodsActionMenu(this));

        chatMsgAdapter.setContentClickListener(new RecyclerItemClickListener(this) {
            @Override//点击这条消息
            protected void onViewClick(View view, AppCompatActivity activity) {
                GameMsgEntity msgEntity = (GameMsgEntity) ViewUtil.getTag(view, R.id.info_tag);
                if (isNotNull(msgEntity)) {
                    // The shield-guard kick-out notice reloads your own profile with a loading
                    // dialog. Any other tapped message moves its sender to the onlookers and off
                    // the seat layout.
                    if (msgEntity.msgType == GameMsgType.ROOM_KICK_OUT_SHIELD_GUARD) {
                        if (isNotNull(loadingDialog)) {
                            LoadingDialog.showLoading(loadingDialog);
                        }
                        UserProfileApi.loadProfileWithSource(getPageName(), MeService.getMeUid(), ProfileSourceType.ROOM_QUERY_SHIELDS);
                    } else {
                        GameRoomService.getInstance().addOnLookUid(msgEntity.fromId);//添加到围观用户
                        removeUser(msgEntity.fromId);
                    }
                }
            }
        });
        liveMessageListView.setAdapter(chatMsgAdapter);
        // Send stays disabled until onInputChanged refreshes it from the keyboard input.
        ViewUtil.setEnabled(sendMsgView, false);

        userAdapter = new PrivateChatRoomViewerAdapter(this);

        userAdapter.setItemListener(new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View itemView, int position, AppCompatActivity activity) {
                super.onItemClick(recyclerView, itemView, position, activity);
                GameUserInfo userInfo = (GameUserInfo) ViewUtil.getTag(itemView, R.id.info_tag);
                showUserInfoDialog(userInfo, false);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        listLookersLayout.setLayoutManager(manager);
        listLookersLayout.setAdapter(userAdapter);
        // The onlooker count starts at "0" until viewer data arrives.
        lookerText.setText("0");
        if (isNotNull(inGameRoomRsp)) {
            if (isNotNull(inGameRoomRsp.gamePrivateRoomRightType)) {
                // flowerIndex keeps its default of 0 unless both the room response and its right
                // type are present.
                flowerIndex = inGameRoomRsp.gamePrivateRoomRightType.getNumber();
            }
        }
        // When the right type number is 2 or 3, every user sees the invite tip and hand. Otherwise
        // only the creator sees them. If inGameRoomRsp is null, the else branch below also shows
        // them.
        if (flowerIndex == 2 || flowerIndex == 3) {
            TextViewUtils.setText(tipsText, R.string.game_room_creater_invite_tips);
            ViewVisibleUtils.setVisibleGone(clickImg, true);//点击按钮
            ViewVisibleUtils.setVisibleGone(tipsContainer, true);//提示

        } else {
            if (isNotNull(inGameRoomRsp) && !isCreator(inGameRoomRsp.createUin)) {
                ViewVisibleUtils.setVisibleGone(tipsContainer, false);
                ViewVisibleUtils.setVisibleGone(clickImg, false);
            } else {
                ViewVisibleUtils.setVisibleGone(tipsContainer, true);
                ViewVisibleUtils.setVisibleGone(clickImg, true);
                TextViewUtils.setText(tipsText, ResourceUtils.getString2(R.string.game_room_creater_invite_tips));
            }
        }

        // 在下次UI线程运行前获得正确的高度
        invitateBtn.post(new Runnable() {
            @Override
            public void run() {
                int topicSize = topicLinear.getHeight(); // 话题的高度
                int leftMagin = ResourceUtils.dpToPx(42.0F);
                int userSize = gameRoomUserLayout.getHeight(); // 麦位用户的大小
                int userTopicSize = ResourceUtils.dpToPx(32.0F);
                int inviteBtnSize = invitateBtn.getHeight();
                // Heights are read inside post() because before the first layout pass they are
                // still 0. The budget is 1.36 times the screen width minus fixed dp margins and
                // the measured heights. For example, a 1080 px wide screen starts from 1468 px
                // before the subtractions.
                int space = (int) (ResourceUtils.getScreenWidth() * 1.36) - ResourceUtils.dpToPx(72.0F) - topicSize - leftMagin - userSize - userTopicSize - inviteBtnSize - ResourceUtils.dpToPx(74.0F) - ResourceUtils.dpToPx(20.0F);
                // A negative budget means the tips, invite button and bouncing hand do not fit.
                // They are hidden and the compact invite stub is shown instead, with the same text
                // rules as above.
                if (space < 0) {
                    ViewVisibleUtils.setVisibleGone(tipsContainer, false);
                    ViewVisibleUtils.setVisibleGone(invitateBtn, false);
                    ViewVisibleUtils.setVisibleGone(clickImg, false);
                    GameRoomViewHelper.setViewGroupVisible(smallPhoneInviteVs, true, true);
                    if (flowerIndex == 2 || flowerIndex == 3) {
                        TextView invitePeopleText = GameRoomViewHelper.getSmallPhoneInviteText(smallPhoneInviteVs);
                        if (isNotNull(invitePeopleText)) {
                            TextViewUtils.setText(invitePeopleText, R.string.game_room_creater_invite_tips);
                        }
                    } else if (isNotNull(inGameRoomRsp) && !isCreator(inGameRoomRsp.createUin)) {
                        GameRoomViewHelper.setViewGroupVisible(smallPhoneInviteVs, false, false);
                        ViewVisibleUtils.setVisibleGone(clickImg, false);
                    } else {
                        TextView invitePeopleText = GameRoomViewHelper.getSmallPhoneInviteText(smallPhoneInviteVs);
                        if (isNotNull(invitePeopleText)) {
                            TextViewUtils.setText(invitePeopleText, ResourceUtils.getString2(R.string.game_room_creater_invite_tips));
                        }
                    }
                } else {
                    ViewVisibleUtils.setVisibleGone(invitateBtn, true);
                    GameRoomViewHelper.setViewGroupVisible(smallPhoneInviteVs, false, false);
                    // Bounces the hand image 20 px down and back every 400 ms with no end. It is
                    // only started when there is room for the full invite layout.
                    tipsAnimator = ObjectAnimator.ofFloat(clickImg, "translationY", 0f, 20f);
                    tipsAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                    tipsAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    tipsAnimator.setDuration(400);
                    tipsAnimator.start();
                }
            }
        });
        View guideView = GameViewUtils.inflateStub(flowersGuideLayoutVs, false);
        // The guide is inflated up front but stays hidden until it is needed.
        ViewVisibleUtils.setVisibleInVisible(guideView, false);

    }

    private boolean isCreator(long creator) {
        return MeService.isMe(creator);
    }

    private boolean hasLinkMicPermission() {
        return PermissionRequester.hasPermissions(PermissionSource.GAME_LINK_MIC);
    }


    /**
     * 获取会话信息
     */
    private void loadConvInfo() {
        // The conversation list is loaded in the callable, and its result is passed only to
        // onConvInfoLoaded.
        n.a.f(0)
                .j(n.k.c.b())
                .h(new n.h.c<Object, GameRoomConvInfo>() {
                    @Override
                    public GameRoomConvInfo call(Object o) {
                        GameRoomConvInfo convInfo = new GameRoomConvInfo();
                        convInfo.mdConvInfos = ConvInfoLoader.loadConvInfoList(false);
                        return convInfo;
                    }
                })
                .j(n.g.b.a.a())
                .n(new n.h.b<GameRoomConvInfo>() {
                    @Override
                    public void call(GameRoomConvInfo gameRoomConvInfo) {
                        // The result is handed to onConvInfoLoaded, which decides what to show.
                        onConvInfoLoaded(gameRoomConvInfo);
                    }
                });
    }

    /**
     * 邀请上麦
     *
     * @param roomId
     * @param uid
     * @param isInvite   是否是邀请上麦
     */
    private void inviteUser(Long roomId, long uid, boolean isInvite) {
        // If either id is zero, nothing is sent.
        if (isZeroLong(roomId) || isZeroLong(uid)) {
            return;
        }
        GameRoomRequests.sendBlockUser(getPageName(), roomId, uid, isInvite);
    }

    @Override
    public void onShareClick() {
        // Fast repeated taps are dropped so only one share sheet opens.
        if (isClickFast()) {
            return;
        }
        // The compact invite stub is hidden before sharing so it does not stay on screen after the
        // share sheet closes.
        GameRoomViewHelper.setViewGroupVisible(smallPhoneInviteVs, false, false);

        ShareLauncher2.shareGameRoom(this, ShareSource.VOICE_CHAT_ROOM, gameRoomInfo, gameRoomInfo.gameType, null);
    }

    /**
     * 麦位开关结果
     *
     * @param result
     */
    public void onMicOnOffResult(GameRoomMicOnOffHandler.Result result) {
        // Results for another room, or arriving when the seat layout is null, are ignored.
        if (!GameViewUtils.isSameRoom(gameRoomInfo, result.gameRoomIdentity) || !isNotNull(gameRoomUserLayout)) {
            return;
        }

        if (result.flag) {
            long uid = MeService.getMeUid();
            if (!CheckUtils.isZeroLong(uid)) {
                // The seat position is taken before the seat itself because push streaming is
                // started by position, not by uid.
                int seatCount = gameRoomUserLayout.findSeatUserPosition(uid);//座位位置

                GameSeatInfo seat = gameRoomUserLayout.findSeatUser(uid);
                if (isNotNull(seat)) {
                    seat.streamId = result.gameMicOnOffRsp.streamId;
                    seat.isMic = result.isUpMic;

                    gameRoomUserLayout.updateMicStatic(MeService.getMeUid(), result.isUpMic);
                    if (result.isUpMic && isNotNull(voiceController)) {
                        //开启推流
                        voiceController.startPushStream(seatCount, seat.streamId);
                    }
                } else {
                    PrivateChatLog.logDebug("没在座位上");
                }
            } else {
                PrivateChatLog.logDebug("没找到本地用户UID");
            }

            // Push streaming stops whenever the mic goes off, even if your uid is 0 or you are not
            // found on a seat.
            if (!result.isUpMic && isNotNull(voiceController)) {
                voiceController.stopPushStream();
            }

        } else {
            // The server text is shown only for code 4120 with a non-empty description. Otherwise
            // the screen closes only on exit-room errors, and any other failure is silent.
            if (result.errorCode == 4120 && CheckUtils.isValidString(result.showDesc)) {
                ToastUtil.show(result.showDesc);
            } else {
                if (NetErrorHandler.isExitRoomError(result.errorCode)) {
                    this.finish();
                }
            }
        }

    }

    @Override
    public void onInputChanged(CharSequence sendMsg, boolean sent) {
        // The room input mirrors the keyboard fragment's text, so both show the same content.
        TextViewUtils.setText(inputRoomEt, sendMsg);

        refreshSendButton(sent);
    }

    /**
     * 座位开关结果
     *
     * @param result
     */
    public void onSeatOnOffResult(GameRoomSeatOnOffHandler.Result result) {
        if (!GameViewUtils.isSameRoom(gameRoomInfo, result.gameRoomIdentity)) {
            return;
        }

        if (result.flag) {
            if (result.isSeat) {
                // A nameplate seat needs all four nameplate strings to be valid. If any one is
                // missing, a plain muted seat is added.
                if (CheckUtils.isValidString(leftNameplateIcon) && CheckUtils.isValidString(rightNameplateIcon) && CheckUtils.isValidString(roomCode) && CheckUtils.isValidString(bgNameplateIcon)) {
                    gameRoomUserLayout.addGameRoomUser(GameViewUtils.createSeatWithNameplate(result.seatNum, leftNameplateIcon, rightNameplateIcon, roomCode, bgNameplateIcon, result.isFbdSpeak));
                } else {
                    gameRoomUserLayout.addGameRoomUser(GameViewUtils.createMutedSeat(result.seatNum, result.isFbdSpeak));
                }
            } else {
                ToastUtil.showResToast(R.string.string_audio_close_success);
                gameRoomUserLayout.removeGameRoomUser(result.seatNum);
            }

            if (result.isSeat) {
                // Link mic is requested only when the permission is already granted; it is not
                // asked for here.
                if (hasLinkMicPermission()) {
                    requestLinkMic();
                }
            } else {
                if (isNotNull(voiceController)) {
                    voiceController.stopPushStream();
                }
            }
        } else {
            // The fallback tip depends on the direction of the failed action. The screen closes
            // only when the error handler says the error requires leaving.
            String defaultTips = ResourceUtils.getString2(result.isSeat ? R.string.string_game_seat_down_failed : R.string.string_game_seat_up_failed);
            if (NetErrorHandler.handleErrorNeedExit(result.errorCode, defaultTips)) {
                this.finish();
            }
        }
    }

    @Override
    public void onSend(String sendText, long convId, ConvType convType, TalkType talkType) {
        sendTextWithCheck(sendText, convId, convType, talkType, -100, -100, false);
    }


    public void showSensitiveWordsTip() {
        long roomId = GameRoomService.getInstance().getPageId();
        // With no room page id, no sensitive-words dialog is shown.
        if (isZeroLong(roomId)) {
            return;
        }

        SensitiveWordsSecurityTipsDialog.newInstance(getSupportFragmentManager(), roomId, true, true);
    }


    /**
     * 撤回消息
     *
     * @param msgEntity
     */
    public void checkWithdrawMsg(MsgEntity msgEntity) {
        // Server time is used instead of the device clock so that a wrong local clock does not
        // widen or close the recall window.
        long sysTime = ConnectionsManager.getInstance().getServerTime();

        long elapsed = sysTime - msgEntity.timestamp;

        // 只有5分钟内发出的消息可以撤回
        if (elapsed > 0L && elapsed < 300000L) {
            if (isNotNull(chatFragment)) {
                chatFragment.showProgress();
            }
            RecallMsgRequests.recallMessage(getPageName(), msgEntity);
        } else {
            if (isNotNull(chatFragment)) {
                String msg = ResourceUtils.getString2(R.string.string_msg_opt_withdraw_tip_timeout);
                chatFragment.showTip(msg);
            }
        }
    }


}
