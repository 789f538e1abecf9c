package com.game.ui.friendroom;

import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.model.AddFriendOtherMsgBean;
import com.game.model.FriendCountZeroNotify;
import com.game.model.FriendRequestEnum;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameRoomType;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.TopTopMsgBean;
import com.game.net.GameBuddyRequests2;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.ReportUserHandler;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.ReceiveTopshowGiftBoxHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.sockethandler.RemoveBlacklistHandler;
import com.game.net.sockethandler.TopshowGiftBoxHandler;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.adapter.PrivateChatRoomViewerAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.CancelBlockUserTipsDialog;
import com.game.ui.dialog.GameDialogs;
import com.game.ui.dialog.PrivateChatRoomVoiceTypeTipDialog;
import com.game.ui.dialog.TopshowGiftResultDialog;
import com.game.ui.dialog.TopshowSurpriseGiftDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.util.log.GameLog;
import com.game.util.log.PrivateChatLog;
import com.game.widget.HaveNewMsgTextView;
import com.game.widget.LiveMessageListView;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.event.TextEvent;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.base.ui.event.TimedEvent;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiErrorHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import app.json.JsonBuilder;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import analytics.PageTracker;
import base.sys.utils.MeExtendUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import widget.md.view.layout.CommonToolbar;

import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationOpt.kAccept;
import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationOpt.kApply;
import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus.kRelationApply;
import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply;
import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;
import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus.kRelationNone;
import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyUnbuddyReason.kUnbuddyReasonSensitiveWord;

/**
 * Screen for a private voice chat room. It keeps the message list, the user layout and the viewer
 * list in step with relation, recharge and topshow results. Every handler that takes a Result
 * ignores it unless its sender matches this page's name, so requests made by other pages never
 * change this screen.
 */
public class PrivateChatRoomActivity extends MDBaseFullScreenActivity implements CommonToolbar.ToolbarClickListener,
        PrivateChatRoomUserLayout.GameRoomUserCallBack, ChattingEventListener, SocketEventCenter.SocketEventListener,
        GameRoomSingleChatFragment.SendListener, UserInfoInRoomOtherDialog.OnUserUidListener,
        GameDialogs.GameDialogClickListener, PrivateChatRoomVoiceTypeTipDialog.OnSelectListener,
        OnChatMsgScrollListener, GameMsgKeyBoardBarFragment.KeyBoardCallback {

    @BindView(R.id.id_game_user_view)
    PrivateChatRoomUserLayout gameRoomUserLayout;

    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;

    @BindView(R.id.have_new_msg)
    HaveNewMsgTextView haveNewMsg;

    @BindView(R.id.id_game_room_input_et)
    TextView inputRoomEt;

    protected LoadingDialog loadingDialog;

    private FullScreenDialog baseDialogHelper;

    private GameMsgKeyBoardBarFragment keyBoardBarFragment;

    private FallingViewVisibleListener fallingViewListener;

    private GameRoomMsgAdapter chatMsgAdapter;
    private GameRoomVoiceManager voiceController;
    private GameRoomInfo gameRoomInfo;
    private int guideStep;
    private boolean isResumed;
    private boolean isLoaded;

    private List<GameMsgEntity> msgList = new ArrayList<>();

    private PrivateChatRoomViewerAdapter userAdapter;

    @Subscribe
    public void onReceiveTopshowGiftBoxHandlerResult(ReceiveTopshowGiftBoxHandler.Result result) {
        if (result.isSenderEqualTo(getPageName()) && result.flag) {
            //刷新当前用户对应的topshow参数
            MeService.getThisUser().setTopShowFid(result.topshowFid);
            //将得到的性别写入本地
            MeExtendUtils.setTopshowSex(result.gendarValue);
            //通知topshow身份变化
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.TOPSHOW_FID_UPDATED, result.topshowFid);
            // Only one of these dialogs is tracked at a time. If one is still showing, no new
            // dialog appears, but the user and topshow state above has already been updated.
            if (baseDialogHelper == null || !baseDialogHelper.isDialogShowing()) {
                baseDialogHelper = TopshowGiftResultDialog.show(getSupportFragmentManager(),
                        false, false, result.topshowFid);
            }
        }
    }

    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent rechargeSuccessEvent) {
        // The user object is changed and then stored again through setThisUser. The layout and the
        // viewer list are then updated with the same level.
        UserInfo meInfo = MeService.getThisUser();
        meInfo.setVipLevel(rechargeSuccessEvent.vipLevel);
        MeService.setThisUser(meInfo);
        gameRoomUserLayout.updateVipLevel(MeService.getMeUid(), rechargeSuccessEvent.vipLevel);
        GameUserInfo gameUserInfo = userAdapter.findUserByUid(MeService.getMeUid());
        // The viewer list is touched only when the current user is in it.
        if (CheckUtils.isNotNull(gameUserInfo)) {
            gameUserInfo.vipLevel = rechargeSuccessEvent.vipLevel;
            userAdapter.updateData(gameUserInfo);
        }
    }

    @Subscribe
    public void onRelationGetHandlerResult(RelationGetHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Only lookups started by a click in the message list are handled. A failed lookup
            // shows the relation error instead.
            if (result.isFromRoomMsgListClick) {
                if (result.flag) {
                    for (int i = chatMsgAdapter.getCount() - 1; i >= 0; i--) {
                        GameMsgEntity gameMsgEntity = chatMsgAdapter.getItem(i);
                        if (CheckUtils.isNotNull(gameMsgEntity)) {
                            if (gameMsgEntity.msgType == GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG) {
                                if (gameMsgEntity.content instanceof TopTopMsgBean) {
                                    TopTopMsgBean topTopMsgBean = (TopTopMsgBean) gameMsgEntity.content;
                                    // Only type 2 topshow entries that belong to the looked-up uid
                                    // are changed.
                                    if (topTopMsgBean.type == 2 && topTopMsgBean.uid == result.toUid) {
                                        PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus = result.gameBuddyRelationStatus;
                                        if (gameBuddyRelationStatus == kRelationBuddy) {
                                            topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                            topTopMsgBean.clickStr = ResourceUtils.getString2(R.string.string_game_friends_relation_friends);
                                            topTopMsgBean.isClick = false;
                                        } else if (gameBuddyRelationStatus == kRelationNone) {
                                            topTopMsgBean.isClick = false;
                                            topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                                            topTopMsgBean.clickStr = ResourceUtils.getString2(R.string.string_request_sent);
                                            JsonBuilder source = new JsonBuilder();
                                            source.close();
                                            GameBuddyRequests2.modifyRelationWithSource(getPageName(), topTopMsgBean.uid,
                                                    kApply, PbGameBuddy.GameBuddySource.kFromGame, source.toString());
                                        } else if (gameBuddyRelationStatus == kRelationApply) {
                                            topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                                            topTopMsgBean.clickStr = ResourceUtils.getString2(R.string.string_request_sent);
                                            topTopMsgBean.isClick = false;
                                        } else if (gameBuddyRelationStatus == kRelationBeApply) {
                                            GameBuddyRequests2.modifyRelationSimple(getPageName(),
                                                    topTopMsgBean.uid, kAccept, topTopMsgBean.nickname);
                                        }
                                        gameMsgEntity.content = topTopMsgBean;
                                        chatMsgAdapter.refreshMessage(gameMsgEntity);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    NetErrorHandler.showErrorCode(result.errorCode);
                }
            }
        }
    }

    @Subscribe
    public void onRelationModifyHandler(RelationModifyHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // The loading dialog is dismissed only when the unbuddy reason is the sensitive-word
            // one. Other results leave it showing.
            if (kUnbuddyReasonSensitiveWord == result.gameBuddyUnbuddyReason) {
                LoadingDialog.dismissLoading(loadingDialog);
            }
            // Other listeners receive the result before the local handling, whether it succeeded
            // or failed.
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.RELATION_MODIFY_RESULT, result);
            GameLog.debug("RelationModifyHandler_private", "11111 gameBuddyRelationOpt: " + result.gameBuddyRelationOpt +
                    " gameBuddyRelationStatus: " + result.gameBuddyRelationStatus + " errorCode: " + result.errorCode);
            // This check runs before the operation type is looked at. A failed result with error
            // 2100 always opens the cancel-block dialog and skips the accept and apply handling
            // below.
            if (!result.flag && 2100 == result.errorCode) {
                CancelBlockUserTipsDialog.newInstance(this.getSupportFragmentManager(), false, result.toUid);
            } else if (result.gameBuddyRelationOpt == kAccept) {
                // For an accept, error codes 2, 3, 4 and 5 count as handled outcomes, like
                // success, and update the matching messages. Any other failure goes to the generic
                // error handler. Code 3 falls into the else branches below, so the entry ends up
                // marked as friend.
                if (result.flag ||
                        result.errorCode == 2 ||
                        result.errorCode == 4 ||
                        result.errorCode == 5 ||
                        result.errorCode == 3) {
                    // There is no break, so every matching entry for the target uid is updated,
                    // not only the first one found.
                    for (int i = chatMsgAdapter.getCount() - 1; i >= 0; i--) {
                        GameMsgEntity gameMsgEntity = chatMsgAdapter.getItem(i);
                        if (CheckUtils.isNotNull(gameMsgEntity)) {
                            if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                                // This assumes friend-apply entries carry a GameNotifyMsg whose
                                // extendInfo is an AddFriendOtherMsgBean. Any other payload throws
                                // ClassCastException here.
                                GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                                if (result.toUid == gameNotifyMsg.uid) {
                                    if (result.errorCode == 2) {
                                        // A fresh bean replaces extendInfo. Only goodsImg and
                                        // goodsId are copied across, so any other field of the old
                                        // bean goes back to its default.
                                        AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                                        addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                        addFriendOtherMsgBean.goodsImg = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsImg;
                                        addFriendOtherMsgBean.goodsId = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsId;
                                        gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                                    } else if (result.errorCode == 4 || result.errorCode == 5) {
                                        AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                                        addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                        addFriendOtherMsgBean.goodsImg = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsImg;
                                        addFriendOtherMsgBean.goodsId = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsId;
                                        gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                                    } else {
                                        AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                                        addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                        addFriendOtherMsgBean.goodsImg = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsImg;
                                        addFriendOtherMsgBean.goodsId = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsId;
                                        gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                                    }
                                    gameMsgEntity.content = gameNotifyMsg;
                                    chatMsgAdapter.refreshMessage(gameMsgEntity);
                                }
                            } else if (gameMsgEntity.msgType == GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO) {
                                GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                                if (result.toUid == gameNotifyMsg.uid) {
                                    // Unlike the apply entries, the FriendCountZeroNotify is
                                    // changed in place rather than replaced.
                                    FriendCountZeroNotify friendCountZeroNotify = (FriendCountZeroNotify) gameNotifyMsg.extendInfo;
                                    if (result.errorCode == 2) {
                                        friendCountZeroNotify.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                    } else if (result.errorCode == 4 || result.errorCode == 5) {
                                        friendCountZeroNotify.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                    } else {
                                        friendCountZeroNotify.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                    }
                                    gameNotifyMsg.extendInfo = friendCountZeroNotify;
                                    gameMsgEntity.content = gameNotifyMsg;
                                    chatMsgAdapter.refreshMessage(gameMsgEntity);
                                }
                            } else if (gameMsgEntity.msgType == GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG) {
                                if (CheckUtils.isNotNull(gameMsgEntity)) {
                                    if (gameMsgEntity.msgType == GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG) {
                                        if (gameMsgEntity.content instanceof TopTopMsgBean) {
                                            TopTopMsgBean topTopMsgBean = (TopTopMsgBean) gameMsgEntity.content;
                                            if (topTopMsgBean.type == 2 && topTopMsgBean.uid == result.toUid) {
                                                if (result.errorCode == 2) {
                                                    topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                                    topTopMsgBean.isClick = false;
                                                    topTopMsgBean.clickStr = ResourceUtils.getString2(R.string.string_request_sent);
                                                } else if (result.errorCode == 4 || result.errorCode == 5) {
                                                    topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                                    topTopMsgBean.isClick = false;
                                                    topTopMsgBean.clickStr = ResourceUtils.getString2(R.string.string_friend_number_exceeded);
                                                } else {
                                                    topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                                    topTopMsgBean.isClick = false;
                                                    topTopMsgBean.clickStr = ResourceUtils.getString2(R.string.string_game_friends_relation_friends);
                                                }
                                                gameMsgEntity.content = topTopMsgBean;
                                                chatMsgAdapter.refreshMessage(gameMsgEntity);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This runs after the loop, so the entries are already marked before the
                    // follow-up. Error 2 sends a new apply request with source kFromOther. Errors
                    // 4 and 5 only show the limit toast.
                    if (result.errorCode == 2) {
                        JsonBuilder source = new JsonBuilder();
                        source.close();
                        GameBuddyRequests2.modifyRelationWithSource(getPageName(), result.toUid,
                                kApply, PbGameBuddy.GameBuddySource.kFromOther, source.toString());
                    } else if (result.errorCode == 4 || result.errorCode == 5) {
                        ToastUtil.showResToast(R.string.string_friend_number_exceeded);
                    }
                } else {
                    ApiErrorHandler.showCommonError(result.errorCode);
                }
            } else if (result.gameBuddyRelationOpt == PbGameBuddy.GameBuddyRelationOpt.kApply) {
                // An apply result changes the list only when the returned status is already buddy.
                // Any other status leaves the entries as they are.
                if (result.gameBuddyRelationStatus == kRelationBuddy) {
                    for (int i = chatMsgAdapter.getCount() - 1; i >= 0; i--) {
                        GameMsgEntity gameMsgEntity = chatMsgAdapter.getItem(i);
                        if (CheckUtils.isNotNull(gameMsgEntity)) {
                            if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                                GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                                if (result.toUid == gameNotifyMsg.uid) {
                                    AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                                    addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                    addFriendOtherMsgBean.goodsImg = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsImg;
                                    addFriendOtherMsgBean.goodsId = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsId;
                                    gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                                    gameMsgEntity.content = gameNotifyMsg;
                                    chatMsgAdapter.refreshMessage(gameMsgEntity);
                                }
                            } else if (gameMsgEntity.msgType == GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO) {
                                GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                                if (result.toUid == gameNotifyMsg.uid) {
                                    FriendCountZeroNotify friendCountZeroNotify = (FriendCountZeroNotify) gameNotifyMsg.extendInfo;
                                    friendCountZeroNotify.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                    gameNotifyMsg.extendInfo = friendCountZeroNotify;
                                    gameMsgEntity.content = gameNotifyMsg;
                                    chatMsgAdapter.refreshMessage(gameMsgEntity);
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    @Subscribe
    public void onRemoveBlacklistHandlerResult(RemoveBlacklistHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                ToastUtil.showResToast(R.string.string_removed_blacklist);
            } else {
                NetErrorHandler.showErrorCode(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onReportUserHandlerResult(ReportUserHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        // Unbuddy is sent for every report result from this page, whether or not the report
        // succeeded.
        GameBuddyRequests2.unbuddy(getPageName(), result.reportUid);
    }

    /**
     * Resuming marks the page visible, restarts the falling view and the private voice streams,
     * sets the room state to shown, and checks the room connection.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        if (CheckUtils.isNotNull(fallingViewListener)) {
            fallingViewListener.onFallingViewVisibleListener(true);
        }
        if (CheckUtils.isNotNull(voiceController)) {
            voiceController.resumePrivateVoice(gameRoomUserLayout);
        }
        GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_SHOW);
        PageTracker.trackPageTag(PageTracker.getSimpleClassName(PrivateChatRoomActivity.class), "onUmengResumeActivity");
        GameRoomService.getInstance().checkConnection();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (CheckUtils.isNull(liveMessageListView)) {
            return;
        }
        if (scrollState == 0)// 当屏幕停止滚动时为0；当屏幕滚动时为1；由于用户的操作，屏幕产生惯性滑动时为2
        {
            // The new-message hint is hidden only once scrolling has stopped with the last item in
            // view. Stopping higher up leaves it showing.
            if (liveMessageListView.getLastVisiblePosition() >= liveMessageListView.getCount() - 1) {
                haveNewMsg.hide();
            }
        }
    }

    /**
     * The input view here is only a placeholder. Tapping it opens a new keyboard bar fragment each
     * time, which gets the current text, the messages and the list's height.
     */
    @OnClick(R.id.id_game_room_input_et)
    public void onSendFakeTextMsg() {
        PrivateChatLog.logDebug("onSendFakeTextMsg GameMsgKeyBoardBarFragment");
        keyBoardBarFragment =
                GameMsgKeyBoardBarFragment.newInstance(null, GameRoomType.AudioChatPrivate, gameRoomInfo.gameRoomIdentity.roomId);
        keyBoardBarFragment.setInputText(inputRoomEt.getText());
        keyBoardBarFragment.setMessages(chatMsgAdapter.getMessages(), liveMessageListView.getHeight());
        keyBoardBarFragment.showWithCallback(getSupportFragmentManager(), this);
    }

    @Subscribe
    public void onSprinkleLanternEvent(TimedEvent event) {
        PrivateChatLog.logDebug("私聊房撒灯笼:  " + event.getTimestamp() + " " + event.getIndex());
    }

    @Override
    protected void onStop() {
        // A throwable from super.onStop is logged and swallowed, so the voice streams below are
        // still refreshed.
        try {
            super.onStop();
        } catch (Throwable e) {
            PrivateChatLog.logThrowable(e);
        }
        if (CheckUtils.isNotNull(voiceController)) {
            voiceController.refreshPrivatePlayStreams(gameRoomUserLayout);
        }
    }

    @Subscribe
    public void onTopshowGiftBoxHandlerResult(TopshowGiftBoxHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                // The surprise dialog is shown only while the gift box has not been received, and
                // only when no tracked dialog is already showing.
                if (!result.hasReceived) {
                    if (baseDialogHelper == null || !baseDialogHelper.isDialogShowing()) {
                        baseDialogHelper = TopshowSurpriseGiftDialog.show(getSupportFragmentManager(),
                                false, false, result.topshowGiftInfoList);
                    }
                }
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onTopshowGiftSelectEvent(TextEvent textEvent) {
        // Any non-null TextEvent that reaches this subscriber requests the gift box, using the
        // event text as the argument. The sender is not checked.
        if (CheckUtils.isNotNull(textEvent)) {
            GameNetRequests2.receiveTopshowGiftBox(getPageName(), textEvent.text, true, false);
        }
    }

}
