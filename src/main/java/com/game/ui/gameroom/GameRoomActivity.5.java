package com.game.ui.gameroom;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.json.JsonBuilder;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.analytics.SessionEvents;
import com.game.sys.ApkUpdateHelper;
import base.common.device.NetworkUtils;
import base.common.logger.LogListener;
import base.common.logger.TopLogger;
import base.ipc.service.MessengerLogger;

import butterknife.BindView;
import com.game.friends.android.R;
import com.game.model.AddFriendOtherMsgBean;
import com.game.model.AvatarOrNameOtyBean;
import com.game.model.FlowerAndGiftBean;
import com.game.model.FriendCountZeroNotify;
import com.game.model.FriendRequestEnum;
import com.game.model.GameDownloadState;
import com.game.model.GoodsType;
import com.game.model.GuideAddFriendEnum;
import com.game.model.PolicePrivilegeTypeEnum;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.event.GiftDownloadingEvent;
import com.game.model.goods.AddOilInRoomBean;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.model.goods.GiftBean;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSensitiveInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.KillGameLiveMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.KillGameMessageEntity;
import com.game.msg.model.TopTopMsgBean;
import com.game.net.PayBaseResult;
import com.game.net.apihandler.AddOilInRoomHandler;
import com.game.net.apihandler.AddOilListHandler;
import com.game.net.apihandler.BindNameplateHandler;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.net.apihandler.FlowerGuideHandler;
import com.game.net.apihandler.FlowerInfoHandler;
import com.game.net.apihandler.FunnyGiftDownloadHandler;
import com.game.net.apihandler.GameGiftDownloadHandler;
import com.game.net.apihandler.GetFreeGiftHandler;
import com.game.net.apihandler.GiftInfoHandler;
import com.game.net.apihandler.GiveFlowerHandler;
import com.game.net.apihandler.GiveGiftHandler;
import com.game.net.apihandler.PayProductListHandler;
import com.game.net.apihandler.PayRechargeHandler;
import com.game.net.apihandler.RealProfileHandler;
import com.game.net.apihandler.SetHeadframeHandler;
import com.game.net.apihandler.ShieldEquipHandler;
import com.game.net.apihandler.ShieldGuardFriendHandler;
import com.game.net.apihandler.ShieldListHandler;
import com.game.net.apihandler.ShieldPurchaseHandler;
import com.game.net.apihandler.SingleBlackStreetStoreHandler;
import com.game.net.apihandler.ToptopStickersDownloadHandler;
import com.game.net.apihandler.TwoYearsGorgeousBoxInfoHandler;
import com.game.net.apihandler.UserInfoInRoomHandler;
import com.game.net.cache.NetErrorHandler;
import com.game.net.cache.StickerDownloadTracker;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.net.sockethandler.GameRoomChangeSeatHandler;
import com.game.net.sockethandler.GameRoomGuideAddFriendHandler;
import com.game.net.sockethandler.GameRoomInHandler;
import com.game.net.sockethandler.GameRoomMicOnOffHandler;
import com.game.net.sockethandler.GameRoomSeatOnOffHandler;
import com.game.net.sockethandler.GameRoomViewerListHandler;
import com.game.net.sockethandler.GetNewMonopolyGameQRCodeHandler;
import com.game.net.sockethandler.NativeCommonHandler;
import com.game.net.sockethandler.ReceiveTopshowGiftBoxHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.sockethandler.RemoveBlacklistHandler;
import com.game.net.sockethandler.StartNewMonopolyResultHandler;
import com.game.net.sockethandler.TopshowGiftBoxHandler;
import com.game.net.sockethandler.WithdrawMsgHandler;
import com.game.net.sockethandler.killgame.KillCommonHandler;
import com.game.net.sockethandler.killgame.KillLiveMessageHandler;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.AddFriendTipsDialog;
import com.game.ui.dialog.AddOilSuccessInRoomDialog;
import com.game.ui.dialog.BuyShieldDialog;
import com.game.ui.dialog.BuyShieldSuccessDialog;
import com.game.ui.dialog.CancelBlockUserTipsDialog;
import com.game.ui.dialog.EquipmentDialog;
import com.game.ui.dialog.GameAlertDialog;
import com.game.ui.dialog.GiveFlowerDialog;
import com.game.ui.dialog.HeadFrameDialog;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.TimeThiefChargeConfirmDialog;
import com.game.ui.dialog.TopshowGiftResultDialog;
import com.game.ui.dialog.TopshowSurpriseGiftDialog;
import com.game.ui.dialog.UserInfoInRoomBaseDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.alert.GameDialogClickListener;
import com.game.ui.dialog.GameDialogs;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.ui.gameroom.util.GameRoomDataHelper;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GameViewUtils;
import com.game.util.GameLogger;
import com.game.util.RoomGiftAnimUtils;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameViewStub;
import com.game.widget.GameViewerLayout;
import com.game.widget.LudoGameBgLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyGameCountDownView;
import com.game.widget.NewMonopolyQRCodeView;
import com.game.widget.NewMonopolyUserInRoomView;
import com.game.widget.OnChatMsgScrollListener;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.md.base.ui.BaseDialogFragment;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.newmsg.RetCode;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.RoomChargeType;
import com.lanvalix.net.handler.PayCreateOrderHandler;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.ApiErrorHandler;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.telnono.gamebaloot.callback.AppCallback;
import com.telnono.gamebaloot.callback.BalootGiftPositionCallback;
import com.telnono.gamebaloot.model.BalootGiftPosition;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gamelib.listener.DataListener;
import com.telnono.gamelib.callback.GiftPositionCallback;
import com.telnono.gamelib.listener.UserListener;
import com.telnono.gamelib.model.GiftPosition;
import com.telnono.gameludo.view.LudoOGL;
import com.telnono.gamemonopoly.MoGameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import app.pay.GooglePayManager;
import app.pay.ProductBuyListener;
import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

//房间
public class GameRoomActivity extends GameRoomBaseActivity implements
        CommonToolbar.ToolbarClickListener, GameRoomUserBaseLayout.GameRoomUserCallBack, GameDialogClickListener, OnChatMsgScrollListener,
        SocketEventCenter.SocketEventListener, GameMsgKeyBoardBarFragment.KeyBoardCallback, LogListener, GameRoomVoiceTypeTipDialog.GameRoomVoiceTypeTipListener,
        UserInfoInRoomOtherDialog.OnUserUidListener,
        GameRoomSingleChatFragment.SendListener, AppCallback, DataListener, UserListener {

    private boolean isForeground;
    private GameAlertDialog alertDialog;
    private GameInfo gameInfo;
    private InGameRoomRsp inGameRoomRsp;
    private CountDownTimer countDownTimer;
    private boolean flowerGuideSent;
    private long lastActionTime;
    private GameMsgSeatOnOffNty seatOnOffNty;
    /**
     * True only while the unlock-flowers guide is on screen. It is set when the guide result says
     * no flower has been used yet, and cleared on every other guide outcome.
     */
    private boolean isFlowerGuideShowing;
    private FullScreenDialog topshowGiftDialog;
    /**
     * Cleared on every add-oil outcome: the final add result, "not enough oil", and any error from
     * either request. When the oil list reports oil, it stays set until the add result arrives.
     */
    private boolean isAddingOil;
    private GameUserInfo currentUserInfo;
    private KillGameController killGameHelper;
    @BindView(R.id.id_room_activity_enter)
    GameViewStub activityEnterVs;
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    LudoGameBgLayout ludoBgLayout;
    @BindView(R.id.id_game_room_funny_gift_animation_vs)
    GameViewStub gameRoomFunnyGiftLayoutVs;
    @BindView(R.id.id_game_room_funny_gift_tips_vs)
    GameViewStub gameRoomFunnyGiftTipsLayoutVs;
    @BindView(R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;
    @BindView(R.id.id_game_room_gift_layout_vs)
    GameGiftLayout giftLayoutVs;
    LudoGameReadyUserLayout ludoReadyUserLayout;
    /**
     * The uid from the latest flower guide result, kept for when the guide is acted on.
     */
    private long flowerGuideUid;
    private boolean hasPrivateFlag;
    @BindView(R.id.id_game_room_input_et)
    TextView inputRoomEt;
    private GameMsgKeyBoardBarFragment keyBoardBarFragment;
    private NewMonopolyQRCodeView monopolyQrCodeView;
    private FallingViewListener fallingViewListener;
    private NewMonopolyGameCountDownView monopolyCountDownView;
    private NewMonopolyUserInRoomView monopolyUserInRoomView;
    private GameRoomSingleChatFragment singleChatFragment;
    private View gameView;
    private GameRoomInfo gameRoomInfo;
    private GameRoomVoiceManager gameRoomController;
    private GameRoomMsgAdapter msgAdapter;
    private UserInfoInRoomBaseDialog userInfoDialog;
    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;
    @BindView(R.id.id_game_room_unlock_flowers_vs)
    GameViewStub unlockFlowersLayoutVs;
    private TimerTask timerTask;
    /**
     * Passed to the viewer layout when the user opens their own profile, so the status built there
     * reflects the current guide step.
     */
    private int guideStep = 0;
    private boolean isPaused = false;
    private boolean isFirstEntryRoom = false;
    private boolean isPlaying = false;
    private boolean clickVisible = true;
    private List<GameMsgEntity> pendingMsgs = new ArrayList<>();
    private ConcurrentHashMap<Long, Long> userActionTimeMap = new ConcurrentHashMap<>();

    public interface FallingViewListener {
        void onFallingViewVisibleListener(boolean flag);
    }

    // Handles the results that the messenger service sends back to the room
    @Override
    public void onRecvMessage(Message message) {
        // Runs the base handling first. Each GameMessengerType value is then routed to one branch.
        // Most results come as a Serializable under "data". The send-success case reads "MSG_RSP"
        // and "GAME_MSG" instead, and the chatting event reads "chatInfo". Nothing follows the
        // switch, so every branch ends the method.
        super.onRecvMessage(message);
        // Types with no case below fall to default and are ignored.
        GameMessengerType type = GameMessengerType.valueOf(message.what);
        MessengerLogger.d("GameRoomActivity onRecvMessage\uff1a" + type);
        GameMsgEntity entity = null;
        // Never reassigned in this method. The seat gift animation therefore gets false for every
        // game except kill games and Ludo, which force true.
        boolean defaultAnimFlag = false;
        switch (type) {
            case monopolyRequestQRCodeResult: {
                GetNewMonopolyGameQRCodeHandler.Result result = (GetNewMonopolyGameQRCodeHandler.Result) message.getData()
                        .getSerializable("data");
                // A failed QR code result is ignored without any message.
                if (result.flag) {
                    // An init result opens the full QR view only while the game is in Init or End.
                    // It always breaks, so an init result never reaches the list-only update
                    // below.
                    if (result.isInit) {
                        if (CheckUtils.isNotNull(monopolyQrCodeView) && CheckUtils.isNotNull(gameRoomInfo)
                                && (gameRoomInfo.getGameStatus() == GameStatus.Init || gameRoomInfo.getGameStatus() == GameStatus.End)) {
                            boolean ownerMe = MeService.isMe(inGameRoomRsp.ownerUid);
                            monopolyQrCodeView.show(this, result.qrcListList, ludoReadyUserLayout.allSeatUserCount(), ownerMe);
                        }
                        break;
                    }
                    // A non-init result only refreshes the codes, and only if the QR view already
                    // exists.
                    if (CheckUtils.isNotNull(monopolyQrCodeView)) {
                        monopolyQrCodeView.updateQrCodeList(result.qrcListList);
                    }
                }
                break;
            }
            case monopolyRequestGameStartResult: {
                BaseResult result = (StartNewMonopolyResultHandler.Result) message.getData().getSerializable("data");
                // A successful start needs nothing here. Only a failure is surfaced.
                if (!result.flag) {
                    NetErrorHandler.showErrorCode(result.errorCode);
                }
                break;
            }
            case onGameRoomInResult:
                onGameRoomInResult((GameRoomInHandler.Result) message.getData().getSerializable("data"));
                break;
            case onGameRoomMicOnOffResult:
                onGameRoomMicOnOffResult((GameRoomMicOnOffHandler.Result) message.getData().getSerializable("data"));
                break;
            case onGameRoomSeatOnOffResult:
                onGameRoomSeatOnOffResult((GameRoomSeatOnOffHandler.Result) message.getData().getSerializable("data"));
                break;
            case sendGameChangeSeatResult:
                onGameRoomChangeSeatResult((GameRoomChangeSeatHandler.Result) message.getData().getSerializable("data"));
                break;
            case liveSendMsgSucc: {
                MsgRspEntity msgRspEntity = null;
                // A bundle that can't be read is logged. Both values then stay null and the checks
                // below go on with them.
                try {
                    Bundle data = message.getData();
                    msgRspEntity = (MsgRspEntity) data.getSerializable("MSG_RSP");
                    entity = (GameMsgEntity) data.getSerializable("GAME_MSG");
                } catch (Throwable ex) {
                    TopLogger.e(ex);
                }
                // Checked first. A text-sensitive rejection shows the generic sensitive tip and
                // leaves the message out of the list.
                if (CheckUtils.isNotNull(msgRspEntity) && msgRspEntity.rspHeadEntity.code == RetCode.kTextSensive.code) {
                    GameViewUtils.updateEnabledAndText(sendMsgView, inputRoomEt, false);
                    ToastUtil.show(ResourceUtils.getResources().getString(R.string.string_content_sensitive_tips));
                    break;
                }
                if (CheckUtils.isNotNull(msgRspEntity)) {
                    RspHeadEntity rspHeadEntity = msgRspEntity.rspHeadEntity;
                    // Code 4120 with a non-empty showDesc shows the server's text as is and clears
                    // the input. Code 4120 without a showDesc is handled in the text branch below.
                    if (rspHeadEntity.code == 4120 && CheckUtils.isValidString(rspHeadEntity.showDesc)) {
                        GameViewUtils.disableAndClear(sendMsgView, inputRoomEt);
                        ToastUtil.show(msgRspEntity.rspHeadEntity.showDesc);
                        break;
                    }
                }
                Object content = entity.content;
                // Only text content is appended here. Any other content type sent successfully
                // adds nothing to the list.
                if (content != null && content instanceof GameMsgTextEntity) {
                    // Rejection order: 4120 clears the input, then banned shows the ban toast,
                    // then any other code goes to NetErrorHandler. The activity finishes only when
                    // that handler returns true.
                    if (!CheckUtils.isNull(msgRspEntity) && !msgRspEntity.rspHeadEntity.isSuccess()) {
                        int code = msgRspEntity.rspHeadEntity.code;
                        if (code == 4120) {
                            GameViewUtils.disableAndClear(sendMsgView, inputRoomEt);
                            NetErrorHandler.showErrorCode(msgRspEntity.rspHeadEntity.code);
                            break;
                        }
                        if (code == RetCode.kBanned.code) {
                            GameViewUtils.updateEnabledAndText(sendMsgView, inputRoomEt, false);
                            ToastUtil.showResToast(R.string.you_banned);
                            break;
                        }
                        if (NetErrorHandler.showErrorAndCheckFatal(code)) {
                            finish();
                        }
                        break;
                    }
                    // Reached only when there is no response header or it reports success. The
                    // message is then appended as one of my own before the sent callback runs.
                    GameViewUtils.updateEnabledAndText(sendMsgView, inputRoomEt, true);
                    appendGameMsg(entity, true);
                    onTextMsgSent((GameMsgTextEntity) entity.content);
                }
                break;
            }
            case receivedLiveMsg:
                onReceivedLiveMsg((GameMsgEntity) message.getData().getSerializable("GAME_MSG"));
                break;
            case liveSendMsgError:
                GameViewUtils.updateEnabledAndText(sendMsgView, inputRoomEt, false);
                ToastUtil.showResToast(R.string.string_world_message_send_failed);
                break;
            case socketConnectStatusChange:
                // The reconnect path needs both a voice controller and a valid room. Without
                // either the room is exited.
                if (!CheckUtils.isNull(gameRoomController) && GameViewUtils.isRoomValid(gameRoomInfo)) {
                    // With no network, nothing is sent and the room stays open, waiting for the
                    // next status change.
                    if (NetworkUtils.isNetworkConnected()) {
                        // The room-in request is re-sent with the reconnect flag, and room
                        // playback restarts with the same flag. Both use the current room
                        // identity.
                        sendToService(GameMessengerType.sendGameRoomInReq.value(), GameRoomBundles.createReconnectBundle(gameRoomInfo.gameRoomIdentity, true));
                        gameRoomController.startPlayRoom(String.valueOf(gameRoomInfo.gameRoomIdentity.roomId), true);
                    }
                    break;
                }
                exitRoom();
                // Ends the method just as break would, since nothing follows the switch.
                return;
            case loadPageBackEvent:
                GameLogger.GameLog.d("onPageBack onRecvMessage loadPageBackEvent");
                exitRoom();
                break;
            case onGameViewersResult:
                onGameViewersResult((GameRoomViewerListHandler.Result) message.getData().getSerializable("data"));
                break;
            case onFriendsListResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.FRIENDS_LIST_RESULT, message.getData().getSerializable("data"));
                break;
            case onUserRelationResult: {
                RelationGetHandler.Result result = (RelationGetHandler.Result) message.getData().getSerializable("data");
                // Results not started from a click in the room message list go to the event bus
                // only.
                if (!result.isFromRoomMsgListClick) {
                    SocketEventCenter.getInstance().post(SocketEventCenter.USER_RELATION_RESULT, message.getData().getSerializable("data"));
                    break;
                }
                if (result.flag && CheckUtils.isNotNull(msgAdapter)) {
                    // Scans newest first and does not stop at the first hit. Every type-2 top
                    // message for the same uid is updated.
                    for (int i = msgAdapter.getCount() - 1; i >= 0; i--) {
                        GameMsgEntity gameMsgEntity = msgAdapter.getItem(i);
                        if (CheckUtils.isNotNull(gameMsgEntity) && gameMsgEntity.msgType == GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG) {
                            Object content = gameMsgEntity.content;
                            if (content instanceof TopTopMsgBean) {
                                TopTopMsgBean topTopMsgBean = (TopTopMsgBean) content;
                                if (topTopMsgBean.type == 2 && topTopMsgBean.uid == result.toUid) {
                                    PbGameBuddy.GameBuddyRelationStatus relationStatus = result.gameBuddyRelationStatus;
                                    // Relation status to message state: buddy marks "friends".
                                    // None sends a friend request and marks "request sent". Apply
                                    // only marks "request sent". BeApply accepts the other user's
                                    // request without changing the message fields.
                                    if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy) {
                                        topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                        topTopMsgBean.clickStr = ResourceUtils.getString(R.string.string_game_friends_relation_friends);
                                        topTopMsgBean.isClick = false;
                                    } else if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationNone) {
                                        topTopMsgBean.isClick = false;
                                        topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                                        topTopMsgBean.clickStr = ResourceUtils.getString(R.string.string_request_sent);
                                        // This is the only status in this branch that sends a new
                                        // friend request.
                                        sendToService(GameMessengerType.sendFriendRequest.value(), GameRoomBundles.createRoomBundle(topTopMsgBean.uid, gameInfo.getId()));
                                    } else if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationApply) {
                                        topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                                        topTopMsgBean.clickStr = ResourceUtils.getString(R.string.string_request_sent);
                                        topTopMsgBean.isClick = false;
                                    } else if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("name", topTopMsgBean.nickname);
                                        bundle.putLong("uid", topTopMsgBean.uid);
                                        SessionEvents.trackSourceOnly("accept_friend_apply", "room");
                                        sendToService(GameMessengerType.gameRoomAcceptFriendRequestRequest.value(), bundle);
                                    }
                                    // The message is refreshed for every matching status,
                                    // including a status with no branch.
                                    gameMsgEntity.content = topTopMsgBean;
                                    msgAdapter.refreshMessage(gameMsgEntity);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case onUserInfoResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.USER_INFO_RESULT, message.getData().getSerializable("data"));
                break;
            case onUserRelationModifyResult: {
                RelationModifyHandler.Result result = (RelationModifyHandler.Result) message.getData().getSerializable("data");
                // Posted to the bus before any local handling. Listeners see every modify result,
                // including those that stop early below.
                SocketEventCenter.getInstance().post(SocketEventCenter.USER_RELATION_MODIFY_RESULT, message.getData().getSerializable("data"));
                // For native Ludo the new status also goes into the game view and into the cached
                // seat user, so both match the chat list.
                if (isLudoNativeGame()) {
                    LudoOGL ludoOGL = GameRoomDataHelper.getLudoView(gameView);
                    if (CheckUtils.isNotNull(ludoOGL)) {
                        ludoOGL.updateRelationStatus(result.toUid, result.gameBuddyRelationStatus.getNumber());
                    }
                    // findSeatUser returns nothing for users who are not seated, so viewers are
                    // skipped.
                    if (CheckUtils.isNotNull(getUserLayout().findSeatUser(result.toUid))) {
                        getUserLayout().findSeatUser(result.toUid).gameBuddyRelationStatus = result.gameBuddyRelationStatus;
                    }
                }
                GameLogger.GameLog.d("RelationModifyHandler_game",
                        "11111 gameBuddyRelationOpt: " + result.gameBuddyRelationOpt
                        + " gameBuddyRelationStatus: " + result.gameBuddyRelationStatus + " errorCode: "
                        + result.errorCode);
                // The loading dialog is dismissed here only for the sensitive-word unbuddy reason.
                if (PbGameBuddy.GameBuddyUnbuddyReason.kUnbuddyReasonSensitiveWord == result.gameBuddyUnbuddyReason) {
                    LoadingDialog.dismissLoading(loadingDialog);
                }
                // A failure with code 2100 shows the cancel-block tips and skips all other
                // updates.
                if (!result.flag && 2100 == result.errorCode) {
                    CancelBlockUserTipsDialog.show(getSupportFragmentManager(), true, result.toUid);
                    break;
                }
                PbGameBuddy.GameBuddyRelationOpt relationOpt = result.gameBuddyRelationOpt;
                // Accept. A failure with any code other than 2, 3, 4 or 5 shows the common error
                // and stops. Those four codes fall through and still update the messages.
                if (relationOpt == PbGameBuddy.GameBuddyRelationOpt.kAccept) {
                    //接受好友申请
                    if (!result.flag) {
                        int errorCode = result.errorCode;
                        if (errorCode != 2 && errorCode != 4 && errorCode != 5 && errorCode != 3) {
                            ApiErrorHandler.showCommonError(errorCode);
                            break;
                        }
                    }
                    // Kill games keep friend-request messages in the kill controller instead of
                    // the chat adapter.
                    if (GameType.isKillGame(gameInfo.getId()) && CheckUtils.isNotNull(killGameHelper)) {
                        KillGameMessageEntity killGameMessageEntity = new KillGameMessageEntity();
                        killGameMessageEntity.uid = result.toUid;
                        killGameMessageEntity.msgType = KillGameLiveMsgType.KILL_GAME_FRIEND_REQUEST;
                        int errorCode = result.errorCode;
                        // Code mapping used in every accept branch: 2 becomes ISOVERDUE, 4 or 5
                        // becomes ISBUDDYNUMLIMIT, and any other code, including 3, becomes
                        // ISFRIEND.
                        if (errorCode != 2) {
                            if (errorCode != 4 && errorCode != 5) {
                                killGameMessageEntity.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                            } else {
                                killGameMessageEntity.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                            }
                        } else {
                            killGameMessageEntity.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                        }
                        killGameHelper.updateFriendRequestMsg(killGameMessageEntity);
                    } else if (CheckUtils.isNotNull(msgAdapter)) {
                        for (int i = msgAdapter.getCount() - 1; i >= 0; i--) {
                            GameMsgEntity gameMsgEntity = msgAdapter.getItem(i);
                            if (CheckUtils.isNotNull(gameMsgEntity)) {
                                GameMsgType msgType = gameMsgEntity.msgType;
                                if (msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                                    // Assumes friend-apply notices carry a GameNotifyMsg whose
                                    // extendInfo is an AddFriendOtherMsgBean.
                                    GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                                    if (result.toUid == gameNotifyMsg.uid) {
                                        int errorCode = result.errorCode;
                                        if (errorCode != 2) {
                                            if (errorCode != 4 && errorCode != 5) {
                                                // A new bean replaces extendInfo. Only goodsImg and
                                                // goodsId carry over, so no other field of the old
                                                // bean survives.
                                                AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                                                addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                                addFriendOtherMsgBean.goodsImg = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsImg;
                                                addFriendOtherMsgBean.goodsId = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsId;
                                                gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                                            } else {
                                                AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                                                addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                                addFriendOtherMsgBean.goodsImg = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsImg;
                                                addFriendOtherMsgBean.goodsId = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsId;
                                                gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                                            }
                                        } else {
                                            AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                                            addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                            addFriendOtherMsgBean.goodsImg = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsImg;
                                            addFriendOtherMsgBean.goodsId = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsId;
                                            gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                                        }
                                        gameMsgEntity.content = gameNotifyMsg;
                                        msgAdapter.refreshMessage(gameMsgEntity);
                                    }
                                } else if (msgType == GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG) {
                                    if (CheckUtils.isNotNull(gameMsgEntity)) {
                                        Object content = gameMsgEntity.content;
                                        if (content instanceof TopTopMsgBean) {
                                            TopTopMsgBean topTopMsgBean = (TopTopMsgBean) content;
                                            if (topTopMsgBean.type == 2 && topTopMsgBean.uid == result.toUid) {
                                                int errorCode = result.errorCode;
                                                if (errorCode != 2) {
                                                    if (errorCode != 4 && errorCode != 5) {
                                                        topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                                        topTopMsgBean.isClick = false;
                                                        topTopMsgBean.clickStr = ResourceUtils.getString(R.string.string_game_friends_relation_friends);
                                                    } else {
                                                        topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                                        topTopMsgBean.isClick = false;
                                                        topTopMsgBean.clickStr = ResourceUtils.getString(R.string.string_friend_number_exceeded);
                                                    }
                                                } else {
                                                    // On a top message, code 2 still shows the "request
                                                    // sent" text, while the state becomes ISOVERDUE.
                                                    topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                                    topTopMsgBean.isClick = false;
                                                    topTopMsgBean.clickStr = ResourceUtils.getString(R.string.string_request_sent);
                                                }
                                                gameMsgEntity.content = topTopMsgBean;
                                                msgAdapter.refreshMessage(gameMsgEntity);
                                            }
                                        }
                                    }
                                } else if (msgType == GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO) {
                                    GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                                    if (result.toUid == gameNotifyMsg.uid) {
                                        // Unlike friend-apply notices, the count-zero notice's
                                        // extendInfo is changed in place and not replaced.
                                        FriendCountZeroNotify friendCountZeroNotify = (FriendCountZeroNotify) gameNotifyMsg.extendInfo;
                                        int errorCode = result.errorCode;
                                        if (errorCode != 2) {
                                            if (errorCode != 4 && errorCode != 5) {
                                                friendCountZeroNotify.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                            } else {
                                                friendCountZeroNotify.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                            }
                                        } else {
                                            friendCountZeroNotify.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                        }
                                        gameNotifyMsg.extendInfo = friendCountZeroNotify;
                                        gameMsgEntity.content = gameNotifyMsg;
                                        msgAdapter.refreshMessage(gameMsgEntity);
                                    }
                                }
                            }
                        }
                    }
                    // Runs after the message updates. Code 2 sends a fresh friend request to the
                    // same uid in the current game.
                    int errorCode = result.errorCode;
                    if (errorCode == 2) {
                        sendToService(GameMessengerType.sendFriendRequest.value(), GameRoomBundles.createRoomBundle(result.toUid, gameInfo.getId()));
                        break;
                    }
                    // Parsed as (not 4 and not 5) or no showFlag. The limit toast appears only for
                    // code 4 or 5 with showFlag set. Example: code 5 with showFlag false shows
                    // nothing.
                    if (errorCode != 4 && errorCode != 5 || !result.showFlag) {
                        break;
                    }
                    ToastUtil.showResToast(R.string.string_friend_number_exceeded);
                    break;
                }
                // Apply. Messages change only when the new status is already buddy; any other
                // status leaves them alone.
                if (relationOpt == PbGameBuddy.GameBuddyRelationOpt.kApply) {
                    // Any exception during the scan, such as a content of an unexpected type, ends
                    // the scan without a message.
                    try {
                        if (result.gameBuddyRelationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy
                                && CheckUtils.isNotNull(msgAdapter)) {
                            for (int i = msgAdapter.getCount() - 1; i >= 0; i--) {
                                GameMsgEntity gameMsgEntity = msgAdapter.getItem(i);
                                if (CheckUtils.isNotNull(gameMsgEntity)) {
                                    // Friend-apply notices get a new bean keeping goodsImg and
                                    // goodsId. Count-zero notices are marked as friends in place.
                                    if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                                        GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                                        if (result.toUid == gameNotifyMsg.uid) {
                                            AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                                            addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                            addFriendOtherMsgBean.goodsImg = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsImg;
                                            addFriendOtherMsgBean.goodsId = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsId;
                                            gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                                            gameMsgEntity.content = gameNotifyMsg;
                                            msgAdapter.refreshMessage(gameMsgEntity);
                                        }
                                    } else if (gameMsgEntity.msgType == GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO) {
                                        GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                                        if (result.toUid == gameNotifyMsg.uid) {
                                            FriendCountZeroNotify friendCountZeroNotify = (FriendCountZeroNotify) gameNotifyMsg.extendInfo;
                                            friendCountZeroNotify.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                            gameNotifyMsg.extendInfo = friendCountZeroNotify;
                                            gameMsgEntity.content = gameNotifyMsg;
                                            msgAdapter.refreshMessage(gameMsgEntity);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable ex) {
                    }
                }
                break;
            }
            case onMsgCheckSensitiveResult:
                onMsgCheckSensitiveResult(message.getData());
                break;
            case hasCheckSensitivePassword: {
                GameDialogs.showSensitivePasswordDialog(this, this, message.getData());
                break;
            }
            case onChattingEvent:
                onChattingEvent((ChattingEvent) message.getData().getSerializable("chatInfo"));
                break;
            case loadConvListResult:
                onLoadConvListResult((GameRoomConvInfo) message.getData().getSerializable("data"));
                break;
            case gameRoomSingleChatLoadMsgResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.SINGLE_CHAT_LOAD_MSG_RESULT, message.getData().getSerializable("data"));
                break;
            case gameRoomSingleChatLoadHistoryMsgResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.SINGLE_CHAT_LOAD_HISTORY_MSG_RESULT, message.getData().getSerializable("data"));
                break;
            case gameRoomSingleChatMsgRefreshResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.SINGLE_CHAT_MSG_REFRESH_RESULT, message.getData().getSerializable("data"));
                break;
            case gameRoomSingleUnReadMsgCountUpdate:
                onSingleChatUnReadCountUpdate((GameRoomSingleChatMsgInfo) message.getData().getSerializable("data"));
                break;
            case gameRoomSingChatCheckMsgHasSensitive:
                onSingleChatCheckSensitive(message.getData());
                break;
            case gameRoomSingChatCheckMsgHasSensitivePassword:
                onSingleChatCheckSensitivePassword(message.getData());
                break;
            case gameRoomSingleChatUpdateUser:
                onSingleChatUpdateUser((GameRoomSingleChatMsgInfo) message.getData().getSerializable("data"));
                break;
            case gameRoomIsReportTip:
                showReportTip(message.getData().getLong("reportUid"));
                break;
            case sendgameRoomUserSocialStatusResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.USER_SOCIAL_STATUS_RESULT, message.getData().getSerializable("data"), getUserLayout().meIsPlayint(isPlaying));
                break;
            case sendKickOutPeopleResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.KICK_OUT_PEOPLE_RESULT, message.getData().getSerializable("data"));
                break;
            case sendPayProductResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.PAY_PRODUCT_RESULT, message.getData().getSerializable("data"));
                break;
            case sendPayOrderCreateResult: {
                RoomChargeType buyType = (RoomChargeType) message.getData().getSerializable("tag");
                PayCreateOrderHandler.Result result = (PayCreateOrderHandler.Result) message.getData().getSerializable("data");
                // Only prop and Ramadan charges are completed here. Every other charge type goes
                // to the bus without touching the loading dialog.
                if (buyType != RoomChargeType.CHARGE_FOR_BUY_PROP && buyType != RoomChargeType.CHARGE_FOR_RAMADAN) {
                    SocketEventCenter.getInstance().post(SocketEventCenter.PAY_ORDER_CREATE_RESULT, result);
                    break;
                }
                LoadingDialog.dismissLoading(loadingDialog);
                if (result.flag) {
                    ProductIdResult productIdResult = result.productIdResult;
                    // Hands the product id to Google Pay. The finish callback ignores the outcome,
                    // so the balance changes only through later balance messages.
                    GooglePayManager.onPidResult(productIdResult, this, new ProductBuyListener(productIdResult, "", true) {
                        @Override
                        public void onPayFinished(boolean isSuccess) {
                        }
                    });
                    break;
                }
                ApiErrorTips.show(result.errorCode);
                break;
            }
            case sendPayRechargeResult: {
                PayBaseResult payBaseResult = (PayRechargeHandler.Result) message.getData().getSerializable("data");
                // The cached balance and my VIP level in both the seat and viewer layouts are
                // updated before listeners get the result.
                GameRoomCache.coinBalance = payBaseResult.balance;
                getUserLayout().updateVipLevel(MeService.getMeUid(), payBaseResult.toVipLevel);
                GameRoomViewHelper.updateVipLevel(gameRoomViewerLayoutVs, this, false, MeService.getMeUid(),
                        payBaseResult.toVipLevel);
                // Tips are off only while a kill game is in progress. Example: a kill game in
                // Ongoing gives false, and the same game in End gives true.
                boolean tips = !GameType.isKillGame(gameInfo.getId()) || GameStatus.Ongoing != gameRoomInfo.getGameStatus();
                SocketEventCenter.getInstance().post(SocketEventCenter.PAY_RECHARGE_RESULT, message.getData().getSerializable("data"), tips);
                break;
            }
            case sendUserCoinChange:
                GameRoomCache.coinBalance = message.getData().getLong("data");
                SocketEventCenter.getInstance().post(SocketEventCenter.USER_COIN_CHANGE);
                break;
            case gameRoomReturnOfficialMsg: {
                boolean flag = message.getData().getBoolean("flag");
                GameUserInfo gameUserInfo = (GameUserInfo) message.getData().getSerializable("gameUserInfo");
                boolean showGiftList;
                // Outside kill games the gift list is always offered in the profile dialog.
                if (CheckUtils.isNotNull(killGameHelper) && GameType.isKillGame(gameInfo.getId())) {
                    showGiftList = killGameHelper.isShowGiftList();
                } else {
                    showGiftList = true;
                }
                // Users who are neither seated (position -1) nor in the viewer list get the dialog
                // with that option off.
                if (getUserLayout().findSeatUserPosition(gameUserInfo.uid) == -1
                        && !GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, true)
                        .isContainViewr(gameUserInfo.uid)) {
                    userInfoDialog = UserInfoInRoomBaseDialog.show(gameUserInfo.uid, gameUserInfo, getSupportFragmentManager(),
                            gameInfo.getId(), gameRoomInfo.gameRoomIdentity.roomId, flag, true, false, showGiftList);
                } else {
                    // For users in the room, the option is on unless a kill game is in progress.
                    userInfoDialog = UserInfoInRoomBaseDialog.show(gameUserInfo.uid, gameUserInfo, getSupportFragmentManager(),
                            gameInfo.getId(), gameRoomInfo.gameRoomIdentity.roomId, flag, true,
                            !GameType.isKillGame(gameInfo.getId()) || GameStatus.Ongoing != gameRoomInfo.getGameStatus(), showGiftList);
                }
                // Opening my own profile also rebuilds my status in the viewer layout, using seat
                // state and the guide step.
                if (MeService.isMe(gameUserInfo.uid)) {
                    GameViewerLayout gameViewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                    if (CheckUtils.isNotNull(gameViewerLayout)) {
                        gameViewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(), getUserLayout().isMeSeated(), this.guideStep);
                    }
                }
                UserInfoInRoomBaseDialog dialog = userInfoDialog;
                // Only the dialog for another user reports uids back to this activity.
                if (dialog instanceof UserInfoInRoomOtherDialog) {
                    ((UserInfoInRoomOtherDialog) dialog).setUidListener(this);
                }
                break;
            }
            case gameRoomEquipmentShieldResult: {
                ShieldEquipHandler.Result result = (ShieldEquipHandler.Result) message.getData().getSerializable("data");
                // Results that ask for a toast are finished here and not posted to the bus.
                if (result.showToast) {
                    if (result.flag) {
                        ToastUtil.showResToast(R.string.string_in_equipment);
                        break;
                    }
                    ApiErrorTips.show(result.errorCode);
                    break;
                }
                SocketEventCenter.getInstance().post(SocketEventCenter.EQUIPMENT_SHIELD_RESULT, result);
                break;
            }
            case gameRoomBuyAndGiveResult: {
                ShieldGuardFriendHandler.Result result = (ShieldGuardFriendHandler.Result) message.getData().getSerializable("data");
                // The balance is cached only on success, but listeners get every result.
                if (result.flag) {
                    GameRoomCache.coinBalance = result.balance;
                }
                SocketEventCenter.getInstance().post(SocketEventCenter.BUY_AND_GIVE_RESULT, result);
                break;
            }
            case gameRoomGuardListResult: {
                ShieldListHandler.Result result = (ShieldListHandler.Result) message.getData().getSerializable("data");
                SocketEventCenter.getInstance().post(SocketEventCenter.GUARD_LIST_RESULT, result);
                break;
            }
            case userUpdateProfileResult: {
                UserProfileHandler.Result result = (UserProfileHandler.Result) message.getData().getSerializable("data");
                SocketEventCenter.getInstance().post(SocketEventCenter.UPDATE_PROFILE_RESULT, result);
                break;
            }
            case buyTimeThiefOrStrengthenInGameRoomResult: {
                BlackStorePurchaseHandler.Result result = (BlackStorePurchaseHandler.Result) message.getData().getSerializable("data");
                LoadingDialog.dismissLoading(loadingDialog);
                // Success only updates the cached balance. No confirmation is shown.
                if (result.flag) {
                    GameRoomCache.coinBalance = result.balance;
                    break;
                }
                ApiErrorTips.show(result.errorCode);
                break;
            }
            case requestBlackStreetMsgInGameRoomResult: {
                LoadingDialog.dismissLoading(loadingDialog);
                SingleBlackStreetStoreHandler.Result result = (SingleBlackStreetStoreHandler.Result) message.getData().getSerializable("data");
                String endTime = result.endTime;
                BlackStoreGoods.PriceBean priceBean = result.priceBean;
                // The goods id maps to a GoodsType. The dialog is given the store's end time and
                // the server's current time.
                TimeThiefChargeConfirmDialog.show(getSupportFragmentManager(), GoodsType.valueOf(result.goodsId),
                        priceBean, true, true, endTime, result.systemCurrentTime, PaySource.BlackStreet);
                break;
            }
            case requestShieldInGameRoomResult: {
                if (CheckUtils.isNotNull(loadingDialog)) {
                    LoadingDialog.dismissLoading(loadingDialog);
                }
                UserProfileHandler.Result result = (UserProfileHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    // An existing shield list opens the equipment dialog. An empty or missing list
                    // opens the buy-shield dialog.
                    if (CheckUtils.isNotNull(result.profileUser)
                            && CheckUtils.isNotEmptyCollection(result.profileUser.getUserShieldInfoList())
                            && result.profileUser.getUserShieldInfoList().size() > 0) {
                        EquipmentDialog.show(getSupportFragmentManager(), result.profileUser.getUserGuardInfo(),
                                result.profileUser.getUserShieldInfoList(), true);
                        break;
                    }
                    BuyShieldDialog.show(getSupportFragmentManager());
                    break;
                }
                NetErrorHandler.showErrorCode(result.errorCode);
                break;
            }
            case gameRoomRequestFlowerResult: {
                LoadingDialog.dismissLoading(loadingDialog);
                FlowerInfoHandler.Result result = (FlowerInfoHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    GiveFlowerDialog.show(getSupportFragmentManager(), result.flowerInfoBean, true,
                            result.toUid, result.roomId, result.isShowFlowerGuide);
                    break;
                }
                ApiErrorTips.show(result.errorCode);
                break;
            }
            case gameRoomGiveFlowerResult: {
                GiveFlowerHandler.Result result = (GiveFlowerHandler.Result) message.getData().getSerializable("data");
                // After a successful flower in an ongoing native Ludo game that asks for a cache
                // update, the flower and gift status is requested again. Its reply arrives as
                // killGameGiveGiftStatusResult.
                if (result.flag) {
                    GameRoomCache.coinBalance = result.coinBalance;
                    if (isLudoNativeGame() && result.isUpdateFlowerGiftCache && gameRoomInfo.getGameStatus() == GameStatus.Ongoing) {
                        sendToService(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                    }
                }
                SocketEventCenter.getInstance().post(SocketEventCenter.GIVE_FLOWER_RESULT, result);
                break;
            }
            case rechargeListResult: {
                PayProductListHandler.Result result = (PayProductListHandler.Result) message.getData().getSerializable("data");
                SocketEventCenter.getInstance().post(SocketEventCenter.RECHARGE_LIST_RESULT, result);
                break;
            }
            case setHeadframeResult: {
                SetHeadframeHandler.Result result = (SetHeadframeHandler.Result) message.getData().getSerializable("data");
                SocketEventCenter.getInstance().post(SocketEventCenter.SET_HEADFRAME_RESULT, result);
                break;
            }
            case addOilInRoom1Result: {
                AddOilInRoomHandler.Result result = (AddOilInRoomHandler.Result) message.getData().getSerializable("data");
                // Cleared before the outcome is checked, so another add can start whether this one
                // worked or not.
                isAddingOil = false;
                if (result.flag && CheckUtils.isNotNull(msgAdapter)) {
                    // only the latest add-oil notice is disabled
                    int i = msgAdapter.getCount() - 1;
                    // Non-matching items only move the index. The first add-oil notice found, the
                    // newest, ends the loop.
                    while (i >= 0) {
                        GameMsgEntity gameMsgEntity = msgAdapter.getItem(i);
                        if (!CheckUtils.isNotNull(gameMsgEntity) || gameMsgEntity.msgType != GameMsgType.NOTIFY_ADD_OIL_IN_ROOM) {
                            i--;
                            continue;
                        }
                        if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                            Object content = gameMsgEntity.content;
                            if (content instanceof GameNotifyMsg) {
                                Object extendInfo = ((GameNotifyMsg) content).extendInfo;
                                if (extendInfo instanceof AddOilInRoomBean) {
                                    ((AddOilInRoomBean) extendInfo).setCanAddOil(false);
                                    msgAdapter.refreshMessage(gameMsgEntity);
                                }
                            }
                        }
                        // Reached even when the notice content isn't the expected bean. Older
                        // notices are never tried.
                        break;
                    }
                    // The success dialog is shown even when no notice was found to disable.
                    AddOilSuccessInRoomDialog.show(getSupportFragmentManager(), result.addOilMsgBeanList);
                    break;
                }
                ApiErrorTips.show(result.errorCode);
                break;
            }
            case oilListMsgResult: {
                AddOilListHandler.Result result = (AddOilListHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    // With oil available the actual add request follows for the same room id. The
                    // flag stays set until addOilInRoom1Result clears it.
                    if (result.totalOil > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("roomId", result.roomId);
                        sendToService(GameMessengerType.addOilInRoom1Request.value(), bundle);
                        break;
                    }
                    // No oil: the newest add-oil notice is disabled, the loop stops at it, and a
                    // "not enough oil" toast is shown.
                    isAddingOil = false;
                    if (CheckUtils.isNotNull(msgAdapter)) {
                        for (int i = msgAdapter.getCount() - 1; i >= 0; i--) {
                            GameMsgEntity gameMsgEntity = msgAdapter.getItem(i);
                            if (CheckUtils.isNotNull(gameMsgEntity) && gameMsgEntity.msgType == GameMsgType.NOTIFY_ADD_OIL_IN_ROOM) {
                                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                                    Object content = gameMsgEntity.content;
                                    if (content instanceof GameNotifyMsg) {
                                        Object extendInfo = ((GameNotifyMsg) content).extendInfo;
                                        if (extendInfo instanceof AddOilInRoomBean) {
                                            ((AddOilInRoomBean) extendInfo).setCanAddOil(false);
                                            msgAdapter.refreshMessage(gameMsgEntity);
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                    ToastUtil.showResToast(R.string.string_dont_have_enough_oil);
                    break;
                }
                isAddingOil = false;
                ApiErrorTips.show(result.errorCode);
                break;
            }
            case gameRoomFlowerGuideResult: {
                FlowerGuideHandler.Result result = (FlowerGuideHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    // The guide shows only when no flower has been used. It hides itself through
                    // hideFlowerGuideRunnable after 5000 ms.
                    if (!result.isUsedFlower) {
                        isFlowerGuideShowing = true;
                        commonToolbar.postDelayed(hideFlowerGuideRunnable, 5000L);
                        ViewVisibleUtils.setVisibleGone(GameRoomViewHelper.getUnlockFlowersLayout(unlockFlowersLayoutVs, unlockFlowersListener,
                                true), true);
                        flowerGuideUid = result.latetUid;
                        break;
                    }
                    isFlowerGuideShowing = false;
                    break;
                }
                isFlowerGuideShowing = false;
                ApiErrorTips.show(result.errorCode);
                break;
            }
            case gameRoomTopshowRewardResult: {
                TopshowGiftBoxHandler.Result result = (TopshowGiftBoxHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    // A box already received needs no dialog. A new dialog is never stacked on one
                    // that is showing.
                    if (!result.hasReceived) {
                        BaseDialogFragment dialog = topshowGiftDialog;
                        if (dialog != null && dialog.isShowing()) {
                            break;
                        }
                        topshowGiftDialog = TopshowSurpriseGiftDialog.show(getSupportFragmentManager(), true,
                                result.isThirdGameEnd, result.topshowGiftInfoList);
                    }
                    break;
                }
                ApiErrorTips.show(result.errorCode);
                break;
            }
            case gameRoomtopshowGiftResultResult: {
                ReceiveTopshowGiftBoxHandler.Result result = (ReceiveTopshowGiftBoxHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    BaseDialogFragment dialog = topshowGiftDialog;
                    // The result dialog is skipped while another topshow dialog is open. Listeners
                    // still get the gift id.
                    if (dialog == null || !dialog.isShowing()) {
                        topshowGiftDialog = TopshowGiftResultDialog.show(getSupportFragmentManager(), true,
                                result.isThirdGameEnd, result.topshowFid);
                    }
                    SocketEventCenter.getInstance().post(SocketEventCenter.TOPSHOW_GIFT_RECEIVED, result.topshowFid);
                    break;
                }
                ApiErrorTips.show(result.errorCode);
                break;
            }
            case SensitiveInfoChange: {
                GameSensitiveInfo gameSensitiveInfo = (GameSensitiveInfo) message.getData().getSerializable("data");
                // Copies all four sensitive-chat values into the room cache, each replacing the
                // previous one.
                GameRoomCache.setResetSensitiveConvId(gameSensitiveInfo.resetSensitiveConvId);
                GameRoomCache.setCurrentConvHasSensitiveMsg(gameSensitiveInfo.currentConvHasSensitiveMsg);
                GameRoomCache.setIgnoreReceiveSensitiveConvId(gameSensitiveInfo.ignorReveiveSensitiveConvId);
                GameRoomCache.setShowNotTipMsgId(gameSensitiveInfo.showNotTipMsgId);
                break;
            }
            case downloadStickerResult: {
                ToptopStickersDownloadHandler.Result result = (ToptopStickersDownloadHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    // Results that still need sending change no local state here.
                    if (!result.isNeedSend) {
                        // A progress result stores an in-progress state. A final result removes
                        // the tracker entry, and sticker messages are redrawn either way.
                        if (result.isProgressUpdate) {
                            StickerDownloadTracker.setDownloadState(result.msgId,
                                    new GameDownloadState(true, result.progress, false));
                        } else {
                            StickerDownloadTracker.removeDownloadState(result.msgId);
                        }
                        refreshStickerMsgs();
                    }
                    break;
                }
                // A failure stores a failed state with progress 0 before notifying the message
                // list.
                StickerDownloadTracker.setDownloadState(result.msgId, new GameDownloadState(false, 0, true));
                onStickerDownloadFailed(result.msgId);
                break;
            }
            case gameRoomWithdrawSingleMsgResult: {
                BaseResult result = (WithdrawMsgHandler.Result) message.getData().getSerializable("data");
                // The loading view is hidden before the result is checked, so it closes on success
                // and on failure.
                if (CheckUtils.isNotNull(singleChatFragment)) {
                    singleChatFragment.hideLoading();
                }
                if (!result.flag) {
                    int errorCode = result.errorCode;
                    // Code 9 shows the old-version withdraw tip inside the chat. Any other failure
                    // uses the common error display.
                    if (errorCode == 9) {
                        if (CheckUtils.isNotNull(singleChatFragment)) {
                            singleChatFragment.showTips(ResourceUtils.getString(R.string.string_msg_opt_withdraw_old_version));
                        }
                        break;
                    }
                    NetErrorHandler.showErrorCode(errorCode);
                }
                break;
            }
            case twoYearsActivity:
                GameRoomViewHelper.showActivityEnter(activityEnterVs, true,
                        (TwoYearsGorgeousBoxInfoHandler.Result) message.getData().getSerializable("data"));
                break;
            case EffectDownloadResult: {
                GameGiftDownloadHandler.Result result = (GameGiftDownloadHandler.Result) message.getData().getSerializable("data");
                GameRoomViewHelper.showGiftEffect(giftLayoutVs, result.giftAnimationEntity);
                break;
            }
            case GiftEffectDownloadResult: {
                FunnyGiftDownloadHandler.Result downloadResult = (FunnyGiftDownloadHandler.Result) message.getData()
                        .getSerializable("data");
                // Only successful downloads for the current room are played. A result for another
                // room id is dropped.
                if (downloadResult.flag && CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)) {
                    FunnyGiftAnimEntity funnyGiftAnimEntity = downloadResult.funnyGiftAnimEntity;
                    if (funnyGiftAnimEntity.roomId == gameRoomInfo.gameRoomIdentity.roomId) {
                        if (MeService.isMe(funnyGiftAnimEntity.gameSenderInfo.uid)) {
                            List<Long> list = new ArrayList<>();
                            list.add(Long.valueOf(downloadResult.funnyGiftAnimEntity.gameGetterInfo.uid));
                            guideAddFriend(GuideAddFriendEnum.SEND_GIFT, list);
                        }
                        // While a game is ongoing, the native views work out sender and receiver
                        // positions and play the animation in their callback. Otherwise the seat
                        // layout is used.
                        if (gameRoomInfo.getGameStatus() == GameStatus.Ongoing) {
                            if (isLudoNativeGame()) {
                                LudoOGL ludoOGL = GameRoomDataHelper.getLudoView(gameView);
                                if (CheckUtils.isNotNull(ludoOGL)) {
                                    FunnyGiftAnimEntity animEntity = downloadResult.funnyGiftAnimEntity;
                                    ludoOGL.getGiftAnimPosition(animEntity.gameSenderInfo.uid,
                                            animEntity.gameGetterInfo.uid, new GiftPositionCallback() {
                                        @Override
                                        public void onGiftPosition(GiftPosition position) {
                                            RoomGiftAnimUtils.playGiftAnim(downloadResult.funnyGiftAnimEntity, position.startPoint, position.endPoint,
                                                    GameRoomActivity.this.gameRoomFunnyGiftLayoutVs, true);
                                        }
                                    });
                                }
                            } else if (GameType.isBaloot(gameInfo.getId())) {
                                BaloOGL baloOGL = GameRoomDataHelper.getBalootView(gameView);
                                if (CheckUtils.isNotNull(baloOGL)) {
                                    FunnyGiftAnimEntity animEntity = downloadResult.funnyGiftAnimEntity;
                                    baloOGL.getGiftAnimPosition(animEntity.gameSenderInfo.uid,
                                            animEntity.gameGetterInfo.uid, new BalootGiftPositionCallback() {
                                        @Override
                                        public void onGiftPosition(BalootGiftPosition position) {
                                            RoomGiftAnimUtils.playGiftAnim(downloadResult.funnyGiftAnimEntity, position.startPoint, position.endPoint,
                                                    GameRoomActivity.this.gameRoomFunnyGiftLayoutVs, false);
                                        }
                                    });
                                }
                            } else if (GameType.isMonopoly(gameInfo.getId())) {
                                MoGameLayout moGameLayout = GameRoomDataHelper.getMonopolyLayout(gameView);
                                if (CheckUtils.isNotNull(moGameLayout)) {
                                    FunnyGiftAnimEntity animEntity = downloadResult.funnyGiftAnimEntity;
                                    moGameLayout.getGiftAnimPosition(animEntity.gameSenderInfo.uid,
                                            animEntity.gameGetterInfo.uid, new GiftPositionCallback() {
                                        @Override
                                        public void onGiftPosition(GiftPosition position) {
                                            RoomGiftAnimUtils.playGiftAnim(downloadResult.funnyGiftAnimEntity, position.startPoint, position.endPoint,
                                                    GameRoomActivity.this.gameRoomFunnyGiftLayoutVs, false);
                                        }
                                    });
                                }
                            } else {
                                // Kill games and Ludo pass true. Every other game passes
                                // defaultAnimFlag, which is false here.
                                RoomGiftAnimUtils.playSeatGiftAnim(downloadResult.funnyGiftAnimEntity, getUserLayout(), null, gameRoomFunnyGiftLayoutVs,
                                        GameType.isKillGame(gameInfo.getId()) || GameType.isLudoGame(gameInfo.getId()) ? true : defaultAnimFlag);
                            }
                        } else {
                            RoomGiftAnimUtils.playSeatGiftAnim(downloadResult.funnyGiftAnimEntity, getUserLayout(), null, gameRoomFunnyGiftLayoutVs,
                                    GameType.isKillGame(gameInfo.getId()) || GameType.isLudoGame(gameInfo.getId()) ? true : defaultAnimFlag);
                        }
                        // Stats are sent as soon as playback is started, without waiting for a
                        // position callback. Private rooms use their own gift stat.
                        if (inGameRoomRsp.isPrivate) {
                            sendToService(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.createStatisticsBundle(UserDataStatisticsEnum.HaveUserGiveGiftPrivate));
                        } else {
                            sendToService(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.createStatisticsBundle(UserDataStatisticsEnum.HaveUserGiveGift));
                        }
                        if (MeService.isMe(downloadResult.funnyGiftAnimEntity.gameGetterInfo.uid)) {
                            sendToService(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.createGotGiftBundle(downloadResult.funnyGiftAnimEntity.giftId));
                            sendToService(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.createStatisticsBundle(UserDataStatisticsEnum.GotGiftNumInRoom));
                        }
                    }
                }
                break;
            }
            case gameRoomGiveGiftResult: {
                GiveGiftHandler.Result result = (GiveGiftHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    GameRoomCache.coinBalance = result.coinBalance;
                    // Same follow-up as for flowers. Ongoing native Ludo re-requests the flower
                    // and gift status when the result asks for a cache update.
                    if (isLudoNativeGame() && gameRoomInfo.getGameStatus() == GameStatus.Ongoing && result.isUpdateFlowerGiftCache) {
                        sendToService(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                    }
                    SocketEventCenter.getInstance().post(SocketEventCenter.GIVE_GIFT_RESULT, result);
                    break;
                }
                ApiErrorTips.show(result.errorCode);
                break;
            }
            case gameRoomGiftInfoResult: {
                GiftInfoHandler.Result result = (GiftInfoHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    long coinBalance = GameRoomCache.coinBalance;
                    GiftBean giftBean = result.giftBean;
                    // The pay dialog opens only when the balance is below the price and none of
                    // this gift is owned. Example: balance 50 and price 100 with count 0 opens it.
                    // The same balance with count 1 sends the gift.
                    if (coinBalance < giftBean.coins && giftBean.count <= 0) {
                        //余额不足弹充值框
                        ToastUtil.showResToast(R.string.string_coin_not_enough);
                        // The JSON keeps uid, giftId and conti for the pending gift, along with
                        // the gift price and PaySource.Gift.
                        JsonBuilder jsonBuilder = new JsonBuilder();
                        jsonBuilder.put("uid", result.bid);
                        jsonBuilder.put("giftId", result.giftBean.giftId);
                        jsonBuilder.putBoolean("conti", result.isSupportConti);
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        PaySource source = PaySource.Gift;
                        long coins = result.giftBean.coins;
                        jsonBuilder.close();
                        MDBasePayDialogFragment.show(supportFragmentManager, true, source, coins, jsonBuilder.toString());
                        break;
                    }
                    // Enough coins or an owned gift sends it straight away with the same target
                    // and conti flag.
                    sendGift(result.bid, result.giftBean.giftId, result.isSupportConti);
                    break;
                }
                ApiErrorTips.show(result.errorCode);
                break;
            }
            case GiftEffectDownloadingEvent: {
                GiftDownloadingEvent downloadingEvent = (GiftDownloadingEvent) message.getData().getSerializable("data");
                // Downloading tips are shown or hidden only for gifts in the current room.
                if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)) {
                    long roomId = gameRoomInfo.gameRoomIdentity.roomId;
                    FunnyGiftAnimEntity funnyGiftAnimEntity = downloadingEvent.funnyGiftAnimEntity;
                    if (roomId == funnyGiftAnimEntity.roomId) {
                        if (downloadingEvent.isDownloading) {
                            RoomGiftAnimUtils.showDownloadingTips(funnyGiftAnimEntity, gameRoomFunnyGiftTipsLayoutVs);
                            break;
                        }
                        RoomGiftAnimUtils.hideDownloadingTips(funnyGiftAnimEntity, gameRoomFunnyGiftTipsLayoutVs);
                    }
                }
                break;
            }
            case GameGetGiftListCacheResult: {
                List giftList = (List) message.getData().getSerializable("data");
                String link = message.getData().getString("link");
                SocketEventCenter.getInstance().post(SocketEventCenter.GIFT_LIST_CACHE_RESULT, giftList, link);
                break;
            }
            case queryUserRealProfileResult: {
                RealProfileHandler.Result result = (RealProfileHandler.Result) message.getData().getSerializable("data");
                if (CheckUtils.isNotNull(result)) {
                    showRealProfileName(result.name);
                }
                break;
            }
            case queryUserInfoInRoomResult: {
                LoadingDialog.dismissLoading(loadingDialog);
                UserInfoInRoomHandler.Result result = (UserInfoInRoomHandler.Result) message.getData().getSerializable("data");
                if (CheckUtils.isNotNull(result)) {
                    // A profile view is reported only on success, outside an ongoing game, and in
                    // a room that isn't private.
                    if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing && result.flag && !inGameRoomRsp.isPrivate) {
                        sendToService(GameMessengerType.reportDataInGameRoom.value(),
                                StatisticsReporter.createViewUserBundle(result.userInfoInRoomBean.getUser().getUid()));
                    }
                    // Head-frame requests open their own dialog and are not posted to the bus.
                    if (result.isFromHeadframe) {
                        HeadFrameDialog.show(getSupportFragmentManager(), result.userInfoInRoomBean);
                        break;
                    }
                    SocketEventCenter.getInstance().post(SocketEventCenter.USER_INFO_IN_ROOM_RESULT, result);
                }
                break;
            }
            case getFreeGiftResult: {
                GetFreeGiftHandler.Result result = (GetFreeGiftHandler.Result) message.getData().getSerializable("data");
                if (CheckUtils.isNotNull(result)) {
                    SocketEventCenter.getInstance().post(SocketEventCenter.FREE_GIFT_RESULT, result);
                }
                break;
            }
            case killGameResult:
                if (CheckUtils.isNotNull(killGameHelper)) {
                    killGameHelper.onKillGameResult((KillCommonHandler.Result) message.getData().getSerializable("data"));
                }
                break;
            case killGameBuyProductResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.KILL_GAME_BUY_PRODUCT_RESULT, message.getData().getSerializable("data"));
                break;
            case killGameProductListResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.KILL_GAME_PRODUCT_LIST_RESULT, message.getData().getSerializable("data"));
                break;
            case killGameLiveMessageResult:
                if (CheckUtils.isNotNull(killGameHelper)) {
                    KillLiveMessageHandler.Result result = (KillLiveMessageHandler.Result) message.getData().getSerializable("data");
                    // On success the kill controller's live messages are replaced wholesale by the
                    // new list.
                    if (result.flag) {
                        killGameHelper.clearLiveMsgs();
                        killGameHelper.addLiveMsgs(result.killGameMessageEntityList);
                    }
                }
                break;
            case needForceUpdate:
                ApkUpdateHelper.showForceUpdate(this);
                break;
            case killGameGiveGiftStatusResult: {
                FlowerAndGiftBean flowerAndGiftBean = (FlowerAndGiftBean) message.getData().getSerializable("data");
                // Flower and gift state is always shown. In ongoing native Ludo the seat status
                // and gift counts are also pushed into the game view.
                showFlowerGift(flowerAndGiftBean);
                if (isLudoNativeGame() && gameRoomInfo.getGameStatus() == GameStatus.Ongoing) {
                    LudoOGL ludoOGL = GameRoomDataHelper.getLudoView(gameView);
                    if (CheckUtils.isNotNull(ludoOGL)) {
                        ludoOGL.updateFlowerAndGiftStatus(GameRoomDataHelper.getSeatGiftStatus(flowerAndGiftBean));
                        ludoOGL.updateGiftInfo(GameRoomDataHelper.getFlowerInfo(flowerAndGiftBean), GameRoomDataHelper.getGiftInfo(flowerAndGiftBean),
                                GameRoomDataHelper.getGiftCountInfo(flowerAndGiftBean));
                    }
                }
                break;
            }
            case gameRoomBuyShieldResult: {
                ShieldPurchaseHandler.Result result = (ShieldPurchaseHandler.Result) message.getData().getSerializable("data");
                LoadingDialog.dismissLoading(loadingDialog);
                if (result.flag) {
                    BuyShieldSuccessDialog.show(getSupportFragmentManager(), result.shieldInfoBean, true);
                    break;
                }
                ApiErrorTips.show(result.errorCode);
                break;
            }
            case sendNativeGameResult: {
                NativeCommonHandler.Result result = (NativeCommonHandler.Result) message.getData().getSerializable("data");
                // Routed by the actual type of the game view. A result for any other view type is
                // dropped.
                View view = gameView;
                if (view instanceof BaloOGL) {
                    GameRoomDataHelper.getBalootView(view).onNativeResult(result.cmdId, result.result);
                    break;
                }
                if (view instanceof MoGameLayout) {
                    GameRoomDataHelper.getMonopolyLayout(view).onNativeResult(result.cmdId, result.result);
                    break;
                }
                if (view instanceof LudoOGL) {
                    GameRoomDataHelper.getLudoView(view).onNativeResult(result.cmdId, result.result);
                }
                break;
            }
            case removeBlacklistResult: {
                BaseResult result = (RemoveBlacklistHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    ToastUtil.showResToast(R.string.string_removed_blacklist);
                    break;
                }
                NetErrorHandler.showErrorCode(result.errorCode);
                break;
            }
            case guideAddFriendResult: {
                GameRoomGuideAddFriendHandler.Result result = (GameRoomGuideAddFriendHandler.Result) message.getData().getSerializable("data");
                // Failed guide results show nothing.
                if (result.flag) {
                    AddFriendTipsDialog.show(getSupportFragmentManager(), true, result.gameUserInfo,
                            result.gameBuddyRelationStatus, result.gameType);
                }
                break;
            }
            case updateUserNameplateResult: {
                BaseResult result = (BindNameplateHandler.Result) message.getData().getSerializable("data");
                // A successful nameplate bind needs no UI here.
                if (!result.flag) {
                    ApiErrorTips.show(result.errorCode);
                }
                break;
            }
            case updateUserNameOrAvatar: {
                AvatarOrNameOtyBean avatarOrNameOtyBean = (AvatarOrNameOtyBean) message.getData().getSerializable("data");
                // Runs only when the result isn't a removal success and the type is RemoveName,
                // RemoveAvatar or ShutUp. The same numeric type, uid, name and avatar then go to
                // the viewers, the seats, the kill controller and the message list.
                if (!avatarOrNameOtyBean.isRemoveSuccess() && (avatarOrNameOtyBean.getType() == PolicePrivilegeTypeEnum.RemoveName
                        || avatarOrNameOtyBean.getType() == PolicePrivilegeTypeEnum.RemoveAvatar
                        || avatarOrNameOtyBean.getType() == PolicePrivilegeTypeEnum.ShutUp)) {
                    GameViewerLayout gameViewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                    if (CheckUtils.isNotNull(gameViewerLayout)) {
                        gameViewerLayout.updateUserNameOrAvatar(avatarOrNameOtyBean.getType().getValue(), avatarOrNameOtyBean.getUid(),
                                avatarOrNameOtyBean.getName(), avatarOrNameOtyBean.getAvatar());
                    }
                    if (CheckUtils.isNotNull(getUserLayout())) {
                        getUserLayout().updateUserNameOrAvatar(avatarOrNameOtyBean.getType().getValue(), avatarOrNameOtyBean.getUid(),
                                avatarOrNameOtyBean.getName(), avatarOrNameOtyBean.getAvatar());
                    }
                    if (CheckUtils.isNotNull(killGameHelper)) {
                        killGameHelper.updateUserNameOrAvatar(avatarOrNameOtyBean.getType().getValue(), avatarOrNameOtyBean.getUid(),
                                avatarOrNameOtyBean.getName(), avatarOrNameOtyBean.getAvatar());
                    }
                    updateMsgUserNameOrAvatar(avatarOrNameOtyBean.getType().getValue(), avatarOrNameOtyBean.getUid(),
                            avatarOrNameOtyBean.getName(), avatarOrNameOtyBean.getAvatar());
                }
                break;
            }
            default:
                break;
        }
    }
}
