package com.game.ui.friendroom;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import base.sys.share.model.ShareSource;

import butterknife.BindView;
import butterknife.OnClick;
import com.game.friends.android.R;
import com.game.model.GuideAddFriendEnum;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.event.GiftDownloadingEvent;
import com.game.model.room.ChatTopicBean;
import com.game.model.room.ChatTopicType;
import com.game.model.room.GameRoomInfo;
import com.game.msg.GameChatHelper;
import com.game.msg.model.GameMsgEntity;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.FlowerGuideHandler;
import com.game.net.apihandler.FlowerInfoHandler;
import com.game.net.apihandler.FunnyGiftDownloadHandler;
import com.game.net.apihandler.GameGiftDownloadHandler;
import com.game.net.apihandler.GiftInfoHandler;
import com.game.net.apihandler.GiveGiftHandler;
import com.game.net.apihandler.InvitePassCheckingHandler;
import com.game.net.apihandler.KickPeopleFromRoomHandler;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.GameRoomGuideAddFriendHandler;
import com.game.net.sockethandler.GameRoomInHandler;
import com.game.net.sockethandler.GameRoomMicOnOffHandler;
import com.game.net.sockethandler.GameRoomSeatOnOffHandler;
import com.game.net.sockethandler.GameRoomViewerListHandler;
import com.game.sys.share.ShareLauncher2;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.adapter.PrivateChatRoomViewerAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.AddFriendTipsDialog;
import com.game.ui.dialog.GameDialogs;
import com.game.ui.dialog.GiveFlowerDialog;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.PrivateChatRoomVoiceTypeTipDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.friendroom.util.FriendRoomMsgHelper;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GameRoomEvent;
import com.game.ui.util.GameUserLookupUtils;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.ModifyRoomTypeAndTopicEvent;
import com.game.util.RoomGiftAnimUtils;
import com.game.util.log.PrivateChatLog;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameViewStub;
import com.game.widget.LiveMessageListView;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.MimiApplication;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.net.handler.PayCreateOrderHandler;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;

import com.squareup.otto.Subscribe;
import app.pay.GooglePayManager;
import app.pay.ProductBuyListener;
import app.json.JsonBuilder;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import analytics.PageTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Bus results reach every subscribed page, so most handlers below act only when
 * isSenderEqualTo(getPageName()) matches. Gift animation and download events are filtered by room
 * id instead, because they carry no sender page.
 */
public class PrivateChatRoomActivity extends MDBaseFullScreenActivity implements
        CommonToolbar.ToolbarClickListener,
        PrivateChatRoomUserLayout.GameRoomUserCallBack,
        ChattingEventListener,
        SocketEventCenter.SocketEventListener,
        GameRoomSingleChatFragment.SendListener,
        UserInfoInRoomOtherDialog.OnUserUidListener,
        GameDialogs.GameDialogClickListener,
        PrivateChatRoomVoiceTypeTipDialog.OnSelectListener,
        OnChatMsgScrollListener,
        GameMsgKeyBoardBarFragment.KeyBoardCallback {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_game_room_unlock_flowers_vs)
    GameViewStub unlockFlowersLayoutVs;

    @BindView(R.id.id_game_room_gift_layout_vs)
    GameGiftLayout giftLayoutVs;

    @BindView(R.id.id_game_room_funny_gift_tips_vs)
    GameViewStub gameRoomFunnyGiftTipsLayoutVs;

    @BindView(R.id.id_game_room_funny_gift_animation_vs)
    GameViewStub gameRoomFunnyGiftLayoutVs;

    @BindView(R.id.id_title_text)
    TextView topicText;

    @BindView(R.id.id_looker_text)
    TextView lookerText;

    @BindView(R.id.id_game_user_view)
    PrivateChatRoomUserLayout gameRoomUserLayout;

    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;

    private PrivateChatRoomViewerAdapter userAdapter;
    private GameRoomMsgAdapter chatMsgAdapter;
    private GameRoomInfo gameRoomInfo;
    /**
     * Index into ChatTopicListFragment.createTopicTypes(), kept in step with the room type.
     */
    private int topicIndex;
    private Timer timer;
    private boolean isResumed;
    private FallingViewVisibleListener fallingViewListener;
    /**
     * Guards the flower guide request. Once the guide has been shown it stays true.
     */
    private boolean hasSentSeatList;
    private long flowerGuideStartTime;

    protected LoadingDialog loadingDialog;

    private List<GameMsgEntity> msgList = new ArrayList<>();
    private int guideStep;

    /**
     * 鲜花引导
     */
    @Subscribe
    public void onFlowerGuideHandlerResult(FlowerGuideHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {

            if (result.flag) {
                //鲜花引导开始
                if (!result.isUsedFlower) {
                    // Stays true once the guide is shown, so onNumberOfUserInSeat never requests
                    // it again for this page.
                    hasSentSeatList = true;
                    View flowerHintLayout = GameRoomViewHelper.inflateViewStub(unlockFlowersLayoutVs, unlockFlowersListener, true);
                    ViewVisibleUtils.setVisibleGone(flowerHintLayout, true);
                    // The guide hides itself after 5000 ms (5 s). Posting on the toolbar runs
                    // hideGuideRunnable on the UI thread.
                    commonToolbar.postDelayed(hideGuideRunnable, 5000);
                    flowerGuideStartTime = result.latetUid;
                } else {
                    hasSentSeatList = false;
                }
            } else {
                hasSentSeatList = false;
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    /**
     * 鲜花会话信息接口
     */
    @Subscribe
    public void onFlowerInfoHandlerResult(FlowerInfoHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // The loading dialog is dismissed before the flag is checked, so it closes on both
            // success and failure.
            LoadingDialog.dismissLoading(loadingDialog);

            if (result.flag) {
                GiveFlowerDialog.newInstance(getSupportFragmentManager(), result.flowerInfoBean, false, result.toUid, result.roomId, result.isShowFlowerGuide);
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    /**
     * 已发送礼物会话信息接口
     * 播放空降礼物
     */
    @Subscribe
    public void onFunnyGiftDownloadHandlerResult(FunnyGiftDownloadHandler.Result result) {
        if (result.flag) {
            if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)) {
                // Animations for other rooms are dropped, so one broadcast plays only in the room
                // it belongs to.
                if (result.funnyGiftAnimEntity.roomId == gameRoomInfo.gameRoomIdentity.roomId) {
                    RoomGiftAnimUtils.playGiftAnimOnLayout(result.funnyGiftAnimEntity, null, gameRoomUserLayout, gameRoomFunnyGiftLayoutVs, true);
                    // Only the sender is guided to add the receiver, passed as a one-element uid
                    // list.
                    if (MeService.isMe(result.funnyGiftAnimEntity.gameSenderInfo.uid)) {
                        List<Long> uidList = new ArrayList<>();
                        uidList.add(result.funnyGiftAnimEntity.gameGetterInfo.uid);
                        inviteFriendsToRoom(GuideAddFriendEnum.SEND_GIFT, uidList);
                    }

                    // Counted once for every matching animation, whoever sent it. The two reports
                    // below count only for the receiver.
                    StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.GiveGiftInChat));

                    if (MeService.isMe(result.funnyGiftAnimEntity.gameGetterInfo.uid)) {
                        StatisticsReporter.reportEvent(StatisticsReporter.firstGiftTypeBundle(result.funnyGiftAnimEntity.giftId));
                        StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.GotGiftNumInRoom));
                    }
                }
            }
        }
    }

    /**
     * 直播送礼播放礼物
     */
    @Subscribe
    public void onGameGiftDownloadHandlerResult(GameGiftDownloadHandler.Result result) {
        if (result.flag) {
            GameRoomViewHelper.playGiftAnimation(giftLayoutVs, result.giftAnimationEntity);
        }
    }

    /**
     * 语音聊天室角标更新
     */
    @Subscribe
    public void onGameRoomEvent(GameRoomEvent event) {
        if (event.isMatchEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE)) {
            updateUnreadMsgCount(false);
        }
    }

    /**
     * 送礼后，引导加好友
     * 进房发消息建议加好友
     */
    @Subscribe
    public void onGameRoomGuideAddFriendHandlerResult(GameRoomGuideAddFriendHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                AddFriendTipsDialog.show(getSupportFragmentManager(), false, result.gameUserInfo, result.gameBuddyRelationStatus, result.gameType);
            }
        }
    }

    /**
     * 语音聊天室进房result
     * 直播进房成功接口
     */
    @Subscribe
    public void onGameRoomInResultHandler(GameRoomInHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (!result.flag) {
                NetErrorHandler.showErrorCode(result.errorCode);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            onGameRoomInResult(result);
        }
    }

    /**
     * 语音聊天室进房result
     * 直播进房成功逻辑处理
     */
    public void onGameRoomInResult(GameRoomInHandler.Result result) {
        // A result is ignored when the layout or room info is missing, or when its room id differs
        // from the current room.
        if (CheckUtils.isNotNull(gameRoomUserLayout) && CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity) && gameRoomInfo.gameRoomIdentity.roomId == result.gameRoomIdentity.roomId) {
            if (result.flag) {
                onInRoomRsp(result.inGameRoomRsp, result.isReConnectRoom);
            } else {
                // On a first entry, any failure closes the page, whatever handleRoomError returns.
                // Only a reconnect failure may keep the page open.
                if (!result.isReConnectRoom) {
                    NetErrorHandler.handleRoomError(result.errorCode);
                    finish();
                    return;
                }

                // On a reconnect, this code reads the description from
                // result.inGameRoomRsp.rspHeadEntity, so the response must be present even though
                // the entry failed.
                if (3000 == result.errorCode) {
                    //禁言不允许进入房间
                    GameEvent.postForbidLimitTip(result.inGameRoomRsp.rspHeadEntity.showDesc, GameRoomService.getInstance().getRoomSource(), false);
                }
                // The page closes on a reconnect failure only when handleRoomError returns true.
                if (NetErrorHandler.handleRoomError(result.errorCode)) {
                    //此时提示普通错误
                    finish();
                }
            }
        }
    }

    /**
     * 语音聊天室上下麦result（包含禁麦）
     * 上下麦成功接口入口
     */
    @Subscribe
    public void onGameRoomMicOnOffResultHandler(GameRoomMicOnOffHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            onMicOnOffResult(result);
        }
    }

    @Subscribe
    public void onGameRoomSeatOnOffResultHandler(GameRoomSeatOnOffHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            onSeatOnOffResult(result);
        }
    }

    /**
     * 语音聊天室用户进房列表push
     */
    @Subscribe
    public void onGameRoomViewerListHandler(GameRoomViewerListHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                //正常接口
            } else {
                NetErrorHandler.showErrorCode(result.errorCode);
            }

            // The viewer list is applied even when flag is false, as long as a response object
            // came back. Each user is cached before the count is refreshed.
            if (CheckUtils.isNotNull(result.gameRoomViewerListRsp)) {
                PrivateChatLog.logDebug("private chat room viewer size: " + result.gameRoomViewerListRsp.gameUserInfoList.size());
                //缓存用户
                userAdapter.updateDatas(result.gameRoomViewerListRsp.gameUserInfoList, false);
                for (int i = 0; i < result.gameRoomViewerListRsp.gameUserInfoList.size(); i++) {
                    GameUserInfoCache.cacheUserInfo(result.gameRoomViewerListRsp.gameUserInfoList.get(i));
                }

                //刷新观众
                lookerText.setText("" + userAdapter.countValidUsers());
                refreshLookers();
            }
        }
    }

    /**
     * 空降礼物下载消息空降入口
     * 空降礼物广播入口——房间消息
     */
    @Subscribe
    public void onGiftDownloadingEvent(GiftDownloadingEvent event) {

        if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)) {
            if (gameRoomInfo.gameRoomIdentity.roomId == event.funnyGiftAnimEntity.roomId) {
                if (event.isDownloading) {
                    RoomGiftAnimUtils.showMissingTips(event.funnyGiftAnimEntity, gameRoomFunnyGiftTipsLayoutVs);
                } else {
                    RoomGiftAnimUtils.removeTips2(event.funnyGiftAnimEntity, gameRoomFunnyGiftTipsLayoutVs);
                }
            }
        }
    }

    /**
     * 点击发送礼物键会话信息接口
     * 点击送礼按钮后处理
     */
    @Subscribe
    public void onGiftInfoHandler(GiftInfoHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {

            if (result.flag) {

                long userCoin = MeExtendPref.getMicoCoin();
                //单挑发送金额不足
                if (userCoin < result.giftBean.coins && result.giftBean.count <= 0) {
                    //打开充值界面
                    ToastUtil.showResToast(R.string.string_coin_not_enough);
                    // The JSON holds the receiver uid, the gift id and the continuous-send flag,
                    // and is handed to the pay dialog together with the gift price.
                    JsonBuilder builder = new JsonBuilder();
                    builder.putLong("uid", result.bid);
                    builder.putLong("giftId", result.giftBean.giftId);
                    builder.putBoolean("conti", result.isSupportConti);
                    builder.end();
                    MDBasePayDialogFragment.newFragment(getSupportFragmentManager(), false, PaySource.Gift, result.giftBean.coins, builder.toString());
                } else {
                    // Needs gameRoomInfo and its gameRoomIdentity to be non-null here.
                    GameNetRequests2.sendGift(getPageName(), result.bid, result.giftBean.giftId, gameRoomInfo.gameRoomIdentity.roomId, result.isSupportConti);
                }
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    /**
     * 发送礼物成功接口
     */
    @Subscribe
    public void onGiveGiftHandlerResult(GiveGiftHandler.Result result) {

        if (result.isSenderEqualTo(getPageName())) {
            if (!result.flag) {
                ApiErrorTips.showError(result.errorCode);
            } else {
                // A successful gift is forwarded to the socket event center as SEND_GIFT for its
                // listeners.
                SocketEventCenter.getInstance().notifyEvent(SocketEventCenter.SEND_GIFT, result);
            }
        }
    }

    /**
     * 邀请好友
     */
    @OnClick(R.id.id_invite_btn)
    public void onInviteClickListener() {
        StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstClickInviteBtnChat));
        ShareLauncher2.shareGameRoom(this, ShareSource.VOICE_CHAT_ROOM, gameRoomInfo, gameRoomInfo.gameType, null);
    }

    /**
     * 邀请消息通过检测
     */
    @Subscribe
    public void onInvitePassCheckingHandlerResult(InvitePassCheckingHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            // The check result is dispatched before the flag is looked at, so messenger listeners
            // see both success and failure.
            GameMessengerDispatcher.getInstance().dispatch(GameMessengerType.inviteChecking, bundle);
            if (result.flag) {
                MsgEntity msgEntity = result.msgEntity;
                FriendRoomMsgHelper.markInviteChecked(msgEntity, true);
                GameChatHelper.sendText(msgEntity.convId, ResourceUtils.getString2(R.string.string_verified_msg_text));
            } else {
                // This specific error only marks the message as not passed, without a toast. Every
                // other error shows the common error tip.
                if (RestApiError.INVITE_PASS_CHECKING_ERROR.getErrorCode() == result.errorCode) {
                    FriendRoomMsgHelper.markInviteChecked(result.msgEntity, false);
                } else {
                    ApiErrorTips.showCommonError(result.errorCode);
                }
            }
        }
    }

    /**
     * 远程踢人
     */
    @Subscribe
    public void onKickPeopleFromRoomHandler(KickPeopleFromRoomHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Forwarded whatever the flag, so listeners of KICK_PEOPLE_FROM_ROOM must check the
            // result themselves.
            SocketEventCenter.getInstance().notifyEvent(SocketEventCenter.KICK_PEOPLE_FROM_ROOM, result);
        }
    }

    /**
     * 房间属性更改
     */
    @Subscribe
    public void onModifyRoomTypeAndTopicEvent(ModifyRoomTypeAndTopicEvent event) {
        if (event.isMatchEvent(GameEventType.MODIFY_ROOM_TYPE_TOPIC)) {
            int valueType = event.roomTypeValue;
            // A type value of 0 leaves the title and topicIndex unchanged.
            if (valueType != 0) {
                ChatTopicType gameType = ChatTopicType.valueOf(valueType);
                commonToolbar.setTitle(gameType.topic);
                // topicIndex ends on the last list entry whose type value matches. If none
                // matches, it keeps its previous value.
                for (int i = 0; i < ChatTopicListFragment.createTopicTypes().size(); i++) {
                    ChatTopicBean topicBean = (ChatTopicBean) ChatTopicListFragment.createTopicTypes().get(i);
                    if (topicBean.getGameType().value == event.roomTypeValue) {
                        topicIndex = i;
                    }
                }
            }
            // An empty or missing topic leaves both the shown topic and roomName as they were.
            if (CheckUtils.isNotEmptyString(event.topic)) {
                topicText.setText(event.topic);
                gameRoomInfo.roomName = event.topic;
            }
        }
    }

    /**
     * 显示最新消息
     */
    @OnClick(R.id.new_messages_view)
    public void onNewMsgViewClickListener() {
        // Scrolls to the count of items, which is the end of the list.
        liveMessageListView.smoothScrollToPosition(chatMsgAdapter.getCount());
    }

    /**
     * 座位状态改变
     */
    @Override
    public void onNumberOfUserInSeat(int number, List<Long> uidsInToMics) {
        // The guide is requested only when all of these hold: the own user level is 2 or more, at
        // least 2 seats are taken, the seated uids include two or more normal users, and no
        // request has been made yet.
        if (CheckUtils.isNotNull(MeService.getMeUserLevel()) &&
                MeService.getMeUserLevel().level >= 2 &&
                number >= 2 &&
                GameUserLookupUtils.hasTwoOrMoreNormalUsers(uidsInToMics) &&
                !hasSentSeatList) {
            // The flag is set before the request goes out, so further seat changes cannot start a
            // second flower guide fetch while one is pending. The flower guide result clears it
            // again when no guide is shown or the call fails, which lets a later seat change
            // retry.
            hasSentSeatList = true;
            GameNetRequests2.fetchFlowerGuideByUids(getPageName(), uidsInToMics);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before the falling view is hidden and the application is told about the
        // foreground change.
        isResumed = false;

        if (CheckUtils.isNotNull(fallingViewListener)) {
            fallingViewListener.onFallingViewVisibleListener(false);
        }
        MimiApplication.getInstance().notifyForegroundChanged();

        //存储聊天界面是否消失的状态
        GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_HIDE);
        PageTracker.trackPageTag(PageTracker.getSimpleClassName(PrivateChatRoomActivity.class), "onUmengPauseActivity");
    }

    /**
     * 下单
     */
    @Subscribe
    public void onPayCreateOrderHandler(PayCreateOrderHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // The loading dialog is dismissed before the flag is checked, so it closes on both
            // success and failure.
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                ProductIdResult productIdResult = result.productIdResult;

                // The purchase listener only logs the outcome. Nothing on this page changes when
                // payment finishes.
                GooglePayManager.onPidResult(productIdResult, this, new ProductBuyListener(productIdResult, getPageName(), false) {
                    @Override
                    public void onPayFinished(boolean payResult) {
                        PayLog.d("VipDetailActivity onPayCreateOrderHandler onGooglePayGetPid:" + payResult);
                    }
                });
            } else {
                PayLog.d("下单失败");
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }
}
