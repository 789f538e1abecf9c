package com.game.ui.friendroom;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;
import com.game.friends.android.R;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.model.GameDownloadState;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.net.apihandler.ToptopStickersDownloadHandler;
import com.game.net.apihandler.TwoYearsGorgeousBoxInfoHandler;
import com.game.net.apihandler.UserCoinsHandler;
import com.game.net.cache.NetErrorHandler;
import com.game.net.cache.StickerDownloadTracker;
import com.game.net.sockethandler.WithdrawMsgHandler;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.adapter.PrivateChatRoomViewerAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.BuyShieldTipsDialog;
import com.game.ui.dialog.EquipmentDialog;
import com.game.ui.dialog.GameDialogs;
import com.game.ui.dialog.PrivateChatRoomVoiceTypeTipDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.room.ModifyChatTopicDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.util.GameUserLookupUtils;
import com.game.ui.util.GameViewUtils;
import com.game.ui.util.ViewAnimUtils;
import com.game.util.log.PrivateChatLog;
import com.game.util.navigation.GameNavigator;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.GameViewStub;
import com.game.widget.HaveNewMsgTextView;
import com.game.widget.LiveMessageListView;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.sys.bigdata.ProfileSourceType;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 私密聊天房
 */
public class PrivateChatRoomActivity extends MDBaseFullScreenActivity implements CommonToolbar.ToolbarClickListener,
        PrivateChatRoomUserLayout.GameRoomUserCallBack, ChattingEventListener, SocketEventCenter.SocketEventListener,
        GameRoomSingleChatFragment.SendListener, UserInfoInRoomOtherDialog.OnUserUidListener, GameDialogs.GameDialogClickListener,
        PrivateChatRoomVoiceTypeTipDialog.OnSelectListener, OnChatMsgScrollListener, GameMsgKeyBoardBarFragment.KeyBoardCallback {

    protected LoadingDialog loadingDialog;
    private GameMsgKeyBoardBarFragment keyBoardBarFragment;
    @BindView(R.id.id_room_activity_enter)
    GameViewStub activityEnterVs;
    private GameRoomSingleChatFragment chatFragment;
    @BindView(R.id.id_click_img)
    ImageView clickImg;
    @BindView(R.id.id_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.id_game_room_give_flowers_guide_vs)
    GameViewStub flowersGuideLayoutVs;
    @BindView(R.id.game_room_msg_count_view)
    NewTipsCountView gameMsgCountView;
    @BindView(R.id.id_game_room_msg_drag_layout)
    GameMsgDragLayout gameMsgDragLayout;
    @BindView(R.id.id_game_message_layout)
    GameRoomSlideMessageLayout gameRoomSlideMessageLayout;
    @BindView(R.id.id_game_user_view)
    PrivateChatRoomUserLayout gameRoomUserLayout;
    @BindView(R.id.have_new_msg)
    HaveNewMsgTextView haveNewMsg;
    @BindView(R.id.id_game_room_input_et)
    TextView inputRoomEt;
    @BindView(R.id.id_key_board_show_bg_view)
    View keyBoardShowBgView;
    private GameRoomInfo gameRoomInfo;
    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;
    private int topicIndex;
    private int guideStep;
    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;
    @BindView(R.id.id_tips_frame)
    FrameLayout tipsContainer;
    @BindView(R.id.id_title_text)
    TextView topicText;
    private TimerTask timerTask;
    private GameRoomVoiceManager voiceController;
    private PrivateChatRoomViewerAdapter userAdapter;
    private GameRoomMsgAdapter chatMsgAdapter;
    private List<GameMsgEntity> msgList = new ArrayList<>();
    private ObjectAnimator tipsAnimator;

    /**
     * Handles only sticker downloads started from a room. A failure stores a not-downloading,
     * zero-progress, failed state and refreshes just that message. A success that still needs
     * sending returns without touching the state or the list.
     */
    @Subscribe
    public void onToptopStickersDownloadHandlerResult(ToptopStickersDownloadHandler.Result result) {
        if (result.isFromRoom) {
            if (!result.flag) {
                StickerDownloadTracker.updateDownloadState(result.msgId, new GameDownloadState(false, 0, true));
                refreshSingleChatWith(result.msgId);
                return;
            }

            if (result.isNeedSend) {
                return;
            }

            // A progress update stores the current progress, and a finished download drops the
            // entry entirely. Both then refresh the whole single-chat list.
            if (result.isProgressUpdate) {
                StickerDownloadTracker.updateDownloadState(result.msgId, new GameDownloadState(true, result.progress, false));
            } else {
                StickerDownloadTracker.removeDownloadState(result.msgId);
            }

            refreshSingleChat();
        }
    }

    @Subscribe
    public void onTwoYearsGorgeousBoxInfoHandler(TwoYearsGorgeousBoxInfoHandler.Result result) {
        GameRoomViewHelper.showActivityEnter(activityEnterVs, false, result);
    }

    @Subscribe
    public void onUserCoinsHandler(UserCoinsHandler.Result result) {
        // A successful coin fetch is only rebroadcast so listeners can refresh. A failure is
        // ignored.
        if (result.flag) {
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.USER_COINS_UPDATE);
        }
    }

    @Subscribe
    public void onUserProfileHandler(UserProfileHandler.Result result) {
        // Profile results requested by other pages share this event, so anything not sent under
        // this page's name is ignored.
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        if (result.flag) {
            // The shield query is the only profile request that opened the loading dialog, so only
            // this branch and the failure branch dismiss it. Other successful results are passed
            // on as a socket event.
            if (result.profileSourceType == ProfileSourceType.ROOM_QUERY_SHIELDS) {
                if (CheckUtils.isNotNull(loadingDialog)) {
                    LoadingDialog.dismissLoading(loadingDialog);
                }
                // A null profile and an empty shield list both lead to the buy-shield tip instead
                // of the equipment dialog.
                if (CheckUtils.isNotNull(result.profileUser) && result.profileUser.getUserShieldInfoList().size() > 0) {
                    EquipmentDialog.newInstance(getSupportFragmentManager(), result.profileUser.getUserGuardInfo(),
                            result.profileUser.getUserShieldInfoList(), false);
                } else {
                    BuyShieldTipsDialog.newInstance(getSupportFragmentManager(), false);
                }
            } else {
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.USER_PROFILE_UPDATE, result);
            }
        } else {
            if (CheckUtils.isNotNull(loadingDialog)) {
                LoadingDialog.dismissLoading(loadingDialog);
            }
            NetErrorHandler.showErrorTip(result.errorCode);
        }
    }

    @Override
    public void onUserSelect(GameSeatInfo gameSeatInfo, int position) {
        if (CheckUtils.isNull(gameRoomInfo)) {
            return;
        }
        // A null seat means an empty seat was tapped. A user already seated cannot take another
        // seat, and if the voice-type tip is shown, the seat request is not sent from here.
        if (CheckUtils.isNull(gameSeatInfo)) {
            if (gameRoomUserLayout.isMeSeated()) {
                return;
            }
            if (PrivateChatRoomVoiceTypeTipDialog.showIfNeeded(getSupportFragmentManager(),
                    gameRoomInfo, null, position, true, this)) {
                return;
            }
            requestSeatUp(position);
        } else {//用户头像
            // The guide's visibility is read before the next line hides it, so the user dialog
            // still learns whether the guide was showing.
            showUserInfoDialog(gameSeatInfo.gameUserInfo, flowersGuideLayoutVs.isVivibility());
            ViewVisibleUtils.setVisibleInVisible(GameViewUtils.inflateStub(flowersGuideLayoutVs, false), false);
        }
    }

    @Subscribe
    public void onWithdrawMsgHandler(WithdrawMsgHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Any earlier tip is cleared before the result is checked, so a successful withdraw
            // leaves no tip behind.
            if (CheckUtils.isNotNull(chatFragment)) {
                chatFragment.hideTip();
            }
            if (!result.flag) {
                // Error code 9 gets its own tip in the chat fragment instead of the generic error
                // handling.
                if (result.errorCode == 9) {
                    if (CheckUtils.isNotNull(chatFragment)) {
                        chatFragment.showTip(ResourceUtils.getString2(R.string.string_msg_opt_withdraw_old_version));
                    }
                } else {
                    NetErrorHandler.showErrorCode(result.errorCode);
                }
            }
        }
    }

    @OnClick(R.id.id_tips_close_icon)
    public void oncancleTipsClick() {
        // Closing the tips hides both views and stops the animator if it was ever created.
        ViewVisibleUtils.setVisibleGone(tipsContainer, false);
        ViewVisibleUtils.setVisibleGone(clickImg, false);
        if (CheckUtils.isNotNull(tipsAnimator)) {
            tipsAnimator.cancel();
        }
    }

    @OnClick({R.id.id_title_text, R.id.id_title_modify_image, R.id.id_room_police_layout,
            R.id.id_game_room_msg_drag_layout})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.id_room_police_layout:
                com.lanvalix.navigation.GameNavigator.openCommunityPolice(this, true,
                        gameRoomInfo.gameRoomIdentity);
                break;
            case R.id.id_title_modify_image:
            case R.id.id_title_text:
                ModifyChatTopicDialog.newInstance(getSupportFragmentManager(), topicIndex,
                        topicText.getText().toString().trim(),
                        gameRoomInfo.gameRoomIdentity.roomId,
                        gameRoomInfo.gameRoomIdentity);
                break;
            case R.id.id_game_room_msg_drag_layout:
                drawerLayout.openDrawer(Gravity.END);
                break;
            default:
                break;
        }
    }

    public void updateUnreadState(GameRoomSingleChatMsgInfo info) {
        if (CheckUtils.isNotNull(info) && CheckUtils.isNotNull(gameMsgCountView)) {
            HashSetPref.saveNotSupportChatUsers(info.notSupportUserChat);
            // The previous count must be read before it is overwritten below. For example, going
            // from 2 to 5 unread shakes the drag layout, but going from 5 to 3 does not, and
            // neither does the creating update.
            int lastUnReadCount = gameMsgCountView.getTipCount();

            if (!info.isCreate) {
                if (info.unReadCount > lastUnReadCount) {
                    ViewAnimUtils.shakeHorizontal(gameMsgDragLayout).start();
                }
            }

            gameMsgCountView.setTipsCount(info.unReadCount);
            ViewVisibleUtils.setVisibleGone(gameMsgCountView, info.unReadCount > 0);
            // The drawer can be swiped open only while there are unread messages or conversations.
            // Otherwise the drag handle is hidden, and the mode without a gravity locks every
            // drawer closed.
            if (info.unReadCount > 0 || CheckUtils.isNotEmptyCollection(info.mdConvInfos)) {
                ViewVisibleUtils.setVisibleGone(gameMsgDragLayout, true);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            } else {
                ViewVisibleUtils.setVisibleGone(gameMsgDragLayout, false);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
    }

    @Override
    public void onExtraSecondOptionClick(View view) {
    }

    @Override
    public void onClick2(int dialogId, DialogWhich dialogWhich, Object tag) {
        // Dialogs 10005 and 10016 both confirm a pending send. Positive with a Bundle tag sends
        // it, and any other choice re-enables the send button and input. The return keeps them out
        // of the exit branch.
        if (dialogId == 10005 || dialogId == 10016) {
            if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                if (tag instanceof Bundle) {
                    handleSendMessage((Bundle) tag);
                }
            } else {
                GameViewUtils.updateEnabledAndText(sendMsgView, inputRoomEt, true);
            }
            return;
        }
        if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
            // Exit confirmation: a tag that is not the enum falls back to BACK, which only
            // finishes. Navigation is started before finish so the target screen opens on top.
            if (dialogId == 10002) {
                ExitRoomToOtherActivityEnum exitRoomActivityEnum = ExitRoomToOtherActivityEnum.BACK;
                if (tag instanceof ExitRoomToOtherActivityEnum) {
                    exitRoomActivityEnum = (ExitRoomToOtherActivityEnum) tag;
                }
                if (exitRoomActivityEnum == ExitRoomToOtherActivityEnum.TOWEAPON) {
                    GameNavigator.toWeaponShop(this);
                } else if (exitRoomActivityEnum == ExitRoomToOtherActivityEnum.TOVIPDETAIL) {
                    GameNavigator.toVipDetail(this);
                }
                finish();
            }
        }
    }

    @Override
    public void onChattingEvent(ChattingEvent chattingEvent) {
        PrivateChatLog.logDebug("gameRoom chattingEvent:" + chattingEvent);
        if (CheckUtils.isNull(chattingEvent)) {
            return;
        }
        // Only these three event types recount unread messages. Every event still goes on to the
        // slide layout when it is bound.
        if (ChattingEventType.SET_ZERO == chattingEvent.chattingEventType
                || ChattingEventType.RECEIVE == chattingEvent.chattingEventType
                || ChattingEventType.CONV_UPDATE == chattingEvent.chattingEventType) {
            updateUnreadMsgCount(false);
        }
        if (CheckUtils.isNull(gameRoomSlideMessageLayout)) {
            return;
        }
        gameRoomSlideMessageLayout.onChattingEvent(chattingEvent);
        // The chat fragment receives events only while it is showing.
        if (isChatFragmentShowing()) {
            chatFragment.handleChattingEvent(chattingEvent);
        }
    }

    @Override
    public void onTouchCancel() {
    }

    @Override
    public void onShowChanged(boolean isShowing) {
        ViewVisibleUtils.setVisibleGone(keyBoardShowBgView, isShowing);
    }

    @Override
    public void onShieldStateChanged(long uid) {
        if (CheckUtils.isNotNull(gameRoomUserLayout)) {
            gameRoomUserLayout.updateShieldedUserState(uid);
        }

        // A failure while scanning the adapter cache is logged and swallowed, so the system
        // message and stream resume below still run.
        try {
            if (CheckUtils.isNotNull(userAdapter)) {
                for (GameUserInfo userInfo : userAdapter.getCacheDatas()) {
                    if (userInfo.uid == uid) {
                        userAdapter.updateData(userInfo);
                        GameUserInfoCache.cacheUserInfo(userInfo);
                        // Only the first cached entry with this uid is updated and re-cached.
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            PrivateChatLog.logThrowable(e);
        }

        GameUserInfo userInfo = GameUserLookupUtils.findUserInfo(uid, gameRoomUserLayout);
        if (CheckUtils.isNotNull(userInfo)) {
            GameMsgEntity msgEntity = new GameMsgEntity();
            msgEntity.setUserName(userInfo.userName);
            msgEntity.fromId = userInfo.uid;

            boolean add = false;

            // The message type and the invite flag both follow from the on-look state. On-look
            // adds the shield, and otherwise it is removed.
            if (GameRoomService.getInstance().isOnLook(uid)) {
                msgEntity.msgType = GameMsgType.GAME_ROOM_SHIELDED_ADD;
                add = true;
            } else {
                msgEntity.msgType = GameMsgType.GAME_ROOM_SHIELDED_REMOVE;
            }
            inviteUser(gameRoomInfo.gameRoomIdentity.roomId, uid, add);
            // The shield message is always forced to the bottom of the list.
            addMessage(msgEntity, true);

            // The user's stream is resumed whether the shield was added or removed.
            voiceController.resumeUserStream(uid);
        }
    }

    public void onConvInfoLoaded(GameRoomConvInfo convInfo) {
        if (CheckUtils.isNull(gameRoomSlideMessageLayout)) {
            return;
        }
        gameRoomSlideMessageLayout.loadConvListResult(convInfo);
    }

    /**
     * Forcing to the bottom switches on auto-scroll before the position check. The new-message
     * hint appears whenever the list is not at the bottom, and the keyboard bar gets each message
     * too when it exists.
     */
    public void addMessage(GameMsgEntity gameMsgEntity, boolean forceToBottom) {
        if (forceToBottom) {
            liveMessageListView.setAutoScrollBottom(true);
        }
        if (!liveMessageListView.inBottom()) {
            haveNewMsg.show();
        }

        if (CheckUtils.isNotNull(keyBoardBarFragment)) {
            keyBoardBarFragment.addMessage(gameMsgEntity);
        }

        chatMsgAdapter.addMessage(gameMsgEntity, forceToBottom);
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
    }

    @Override
    public void onPageBackClick() {
        exitRoomToOther(ExitRoomToOtherActivityEnum.BACK);
    }

    public interface FallingViewVisibleListener {
        void onFallingViewVisibleListener(boolean isVisible);
    }
}
