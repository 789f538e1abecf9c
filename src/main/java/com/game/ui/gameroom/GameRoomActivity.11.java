package com.game.ui.gameroom;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import base.common.logger.LogListener;

import base.ipc.service.BundleHandler;
import butterknife.BindView;
import com.game.friends.android.R;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.model.GuideAddFriendEnum;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.UserHeadInfoBean;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.WeaponBean;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.KillGameMessageEntity;
import com.game.msg.model.TopTopMsgBean;
import com.game.net.parse.UserInfoConverter;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.GameAlertDialog;
import com.game.ui.dialog.GetFreeGiftDialog;
import com.game.ui.dialog.KillGameProductListDialog;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.NewGiveGiftDialog;
import com.game.ui.dialog.ReportReasonDialog;
import com.game.ui.dialog.UnlockGIveGiftDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.alert.GameAlertDialogCallback;
import com.game.ui.dialog.alert.GameAlertDialogFactory;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.service.ZegoStreamUpdateEvent;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.MicLayoutHelper;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.util.GameLogger;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.GameViewerLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyGameCountDownView;
import com.game.widget.OnChatMsgScrollListener;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.ProductPayModel;
import com.telnono.gamebaloot.listener.BalootGameListener;
import com.telnono.gamelib.listener.GameLibEventListener;
import com.telnono.gamelib.listener.GameLibStatusListener;

import app.json.JsonNode;
import app.chat.gameinvite.CocosGameService;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import library.pay.google.model.Purchase;

import widget.md.view.layout.CommonToolbar;

/**
 * Room screen that also acts as a hub for socket broadcasts. Most events are turned into a
 * messenger message through sendMessage with a GameMessengerType; a few are answered by posting a
 * result event back on SocketEventCenter.
 */
public class GameRoomActivity extends GameRoomBaseActivity implements CommonToolbar.ToolbarClickListener,
        GameRoomUserBaseLayout.GameRoomUserCallBack, GameAlertDialogCallback, OnChatMsgScrollListener, SocketEventCenter.SocketEventListener,
        GameMsgKeyBoardBarFragment.KeyBoardBarListener, LogListener, GameRoomVoiceTypeTipDialog.VoiceTypeTipListener,
        UserInfoInRoomOtherDialog.UserInfoInRoomListener, GameRoomSingleChatFragment.SingleChatListener, BalootGameListener,
        GameLibStatusListener, GameLibEventListener {

    /**
     * Passed to requestTopShowReward when a top-show refresh arrives. A direct top-show reward
     * request always passes true instead.
     */
    private boolean hasSupriseGift;

    @BindView(R.id.id_game_room_seat_guide_layout_vs)
    GameViewStub gameRoomSeatGuideLayoutVs;

    @BindView(R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;

    @BindView(R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;

    LudoGameReadyUserLayout ludoReadyUserLayout;

    private NewMonopolyGameCountDownView monopolyCountDownView;

    private Timer timer;
    /**
     * At 2 or more, seat-up requests are refused with a toast. The value is also passed to the
     * viewer layout when the game starts for viewers.
     */
    private int guideStep = 0;
    private View gameView;
    /**
     * Passed to meIsPlayint when answering a user status request.
     */
    private boolean isPlaying = false;

    private CountDownTimer countDownTimer;

    private GameRoomMsgAdapter msgAdapter;

    private GameRoomInfo gameRoomInfo;

    private GameInfo gameInfo;

    private InGameRoomRsp inGameRoomRsp;
    private MicLayoutHelper micLayoutHelper;
    private KillGameController killGameController;
    /**
     * Holds the last seat-up dialog so that gameStartedForViewer can dismiss it once the game
     * starts.
     */
    private GameAlertDialog alertDialog;
    private GameRoomVoiceManager gameRoomController;
    private GameMsgKeyBoardBarFragment keyBoardBarFragment;

    private List<GameMsgEntity> gameMsgList = new ArrayList<>();
    /**
     * Handed to the kill game controller when it shows its gift dialog.
     */
    private List<UserHeadInfoBean> userHeadInfoList = new ArrayList<>();


    /**
     * 处理socket广播事件
     */
    @Override
    public void onReceiveMsgBroadcast(int eventId, Object... o) {

        // Each event carries positional arguments in o, and every branch casts them in the order
        // the sender posts them. A wrong type throws ClassCastException, and a missing argument
        // throws ArrayIndexOutOfBoundsException. Casts such as (long) o[0] unbox, so a null
        // argument throws NullPointerException.
        if (eventId == SocketEventCenter.liveZegoLoginSuccess) {
            GameLogger.logDebug("普通连麦zego房间登陆成功");
            // This branch, the stream-add branch and the reconnect branch call gameRoomController
            // without a null check. They need it to be set before these events arrive.
            gameRoomController.handleZegoPlayStreams((ZegoStreamUpdateEvent) o[0]);
        } else if (eventId == SocketEventCenter.liveZegoStreamAdd) {
            GameLogger.logError("onReceiveMsgBroadcast liveZegoStreamAdd");
            gameRoomController.onZegoStreamAdded(gameRoomInfo, (ZegoStreamUpdateEvent) o[0]);
        } else if (eventId == SocketEventCenter.liveZegoStreamDelete) {
            GameLogger.logError("onReceiveMsgBroadcast liveZegoStreamDelete");
            if (CheckUtils.isNotNull(gameRoomController)) {
                gameRoomController.onZegoStreamDeleted(gameRoomInfo, (ZegoStreamUpdateEvent) o[0]);
            }
        } else if (eventId == SocketEventCenter.liveLinkVoiceLevel) {
            if (CheckUtils.isNotNull(gameRoomController)) {
                gameRoomController.onVoiceUpdate(getActiveUserLayout(), gameView, gameRoomInfo, (LinkVoiceEvent) o[0], isLudoGame());
                // Only voice levels above 5, from other users, in non-private rooms are reported.
                // inGameRoomRsp must be non-null here. Any status other than Ongoing counts as the
                // ready phase.
                if (((LinkVoiceEvent) o[0]).voiceLevel > 5
                        && !MeService.isMe(((LinkVoiceEvent) o[0]).uid)
                        && !inGameRoomRsp.isPrivate) {
                    if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter
                                .havePeopleOpenMicInReadyBundle(((LinkVoiceEvent) o[0]).uid));
                    } else {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter
                                .havePeopleOpenMicInGamingBundle(((LinkVoiceEvent) o[0]).uid));
                    }
                }
            }
        } else if (eventId == SocketEventCenter.livePushMicRecordFail) {
            GameLogger.logError("onReceiveMsgBroadcast livePushMicRecordFail");
            // Nothing can be done without an active seat layout, and the event is dropped.
            if (!CheckUtils.isNotNull(getActiveUserLayout())) {
                return;
            }

            // Only matters while the mic is up. If my seat cannot be found, the event is dropped.
            if (micLayoutHelper.isMicUp()) {
                GameSeatInfo meInActiveLayout = getActiveUserLayout().findMeSeatInfo();
                if (!CheckUtils.isNotNull(meInActiveLayout)) {
                    return;
                }

                // Voice and kill games show a no-permission toast and turn my seat off with every
                // flag false. Other games try to link the mic again.
                if (isVoiceOrKillGame()) {
                    ToastUtil.showResToast(R.string.string_game_voice_room_no_permission);
                    sendSeatOnOff(meInActiveLayout.seatNum, false, false, false, false);
                } else {
                    requestLinkMic();
                }
            }
        } else if (eventId == SocketEventCenter.liveZegoReconnectSuccess) {
            gameRoomController.onZegoReconnectSuccess(getActiveUserLayout());
        } else if (eventId == SocketEventCenter.gameFriendGameInviteRequest) {
            GameLogger.logError("onReceiveMsgBroadcast gameFriendGameInviteRequest");
            // Both are needed to build the invite bundle, which reads the game id and the room id.
            if (!CheckUtils.isNotNull(gameInfo) || !CheckUtils.isNotNull(gameRoomInfo)) {
                return;
            }

            long uid = (long) o[0];
            sendMessage(GameMessengerType.sendFriendsGameInviteRequest.value(),
                    GameRoomBundles.createGameRoomUserBundle(uid, gameInfo.getId(), gameRoomInfo.gameRoomIdentity.roomId));
        } else if (eventId == SocketEventCenter.gameFriendListRequest) {
            GameLogger.logError("onReceiveMsgBroadcast gameFriendListRequest");
            Bundle createListBundle = new Bundle();
            // Lets the friend list request know whether it came from a private room.
            createListBundle.putBoolean("isFromPrivateRoom", this.inGameRoomRsp.isPrivate);
            sendMessage(GameMessengerType.sendFriendsListRequest.value(), createListBundle);
        } else if (eventId == SocketEventCenter.gameUserInfoRequest) {
            GameLogger.logError("onReceiveMsgBroadcast gameUserInfoRequest");
            long uid = (long) o[0];
            sendMessage(GameMessengerType.sendUserInfoRequest.value(), GameRoomBundles.createUidBundle(uid));
        } else if (eventId == SocketEventCenter.gameUserRelationRequest) {
            GameLogger.logError("onReceiveMsgBroadcast gameUserRelationRequest");
            long uid = (long) o[0];
            sendMessage(GameMessengerType.sendUserRelationRequest.value(), GameRoomBundles.createUidBundle(uid));
        } else if (eventId == SocketEventCenter.gameUserRelationModifyRequest) {
            GameLogger.logError("onReceiveMsgBroadcast gameUserRelationModifyRequest");
            // The third option is optional and defaults to 0 when only two arguments are posted.
            if (o.length >= 3) {
                sendMessage(GameMessengerType.sendUserRelationModifyRequest.value(), GameRoomBundles.createOptionsBundle(
                        (long) o[0],
                        (int) o[1],
                        (int) o[2]));
            } else {
                sendMessage(GameMessengerType.sendUserRelationModifyRequest.value(), GameRoomBundles.createOptionsBundle(
                        (long) o[0],
                        (int) o[1],
                        0));
            }

            // Statistics are sent only for apply requests. Private rooms always report the private
            // flag. Public rooms report ready or gaming depending on whether the game is Ongoing.
            int addFriendType = (int) o[1];
            if (addFriendType == PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber()) {
                if (inGameRoomRsp.isPrivate) {
                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter
                            .bundleForFlagAndUid(UserDataStatisticsEnum.SendFriendRequestInReadyPrivate, (long) o[0]));
                } else {
                    if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter
                                .bundleForFlagAndUid(UserDataStatisticsEnum.SendFriendRequestInReady, (long) o[0]));
                    } else {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter
                                .bundleForFlagAndUid(UserDataStatisticsEnum.SendFriendRequestInGaming, (long) o[0]));
                    }
                }
            }
        } else if (eventId == SocketEventCenter.gameRoomLoadConvList) {
            GameLogger.logError("onReceiveMsgBroadcast gameRoomLoadConvList");
            sendMessage(GameMessengerType.loadConvList.value(), null);
        } else if (eventId == SocketEventCenter.gameRoomSingleChatOnPause) {
            GameLogger.logError("onReceiveMsgBroadcast gameRoomSingleChatOnPause");
            sendMessage(GameMessengerType.gameRoomSingleChatOnPause.value(), null);
        } else if (eventId == SocketEventCenter.gameRoomSingleChatOnResume) {
            GameLogger.logError("onReceiveMsgBroadcast gameRoomSingleChatOnResume");
            sendMessage(GameMessengerType.gameRoomSingleChatOnResume.value(), GameRoomBundles.createChatInfoBundle((GameRoomSingleChatMsgInfo) o[0]));
        } else if (eventId == SocketEventCenter.gameRoomSingleChatLoadMsg) {
            GameLogger.logError("onReceiveMsgBroadcast gameRoomSingleChatLoadMsg");
            sendMessage(GameMessengerType.gameRoomSingleChatLoadMsg.value(), GameRoomBundles.createChatInfoBundle((GameRoomSingleChatMsgInfo) o[0]));
        } else if (eventId == SocketEventCenter.gameRoomSingleChatLoadHistoryMsg) {
            GameLogger.logError("onReceiveMsgBroadcast gameRoomSingleChatLoadHistoryMsg");
            sendMessage(GameMessengerType.gameRoomSingleChatLoadHistoryMsg.value(), GameRoomBundles.createChatInfoBundle((GameRoomSingleChatMsgInfo) o[0]));
        } else if (eventId == SocketEventCenter.gameRoomSingleChatMsgRefresh) {
            GameLogger.logError("onReceiveMsgBroadcast gameRoomSingleChatMsgRefresh");
            sendMessage(GameMessengerType.gameRoomSingleChatMsgRefresh.value(), GameRoomBundles.createChatInfoBundle((GameRoomSingleChatMsgInfo) o[0]));
        } else if (eventId == SocketEventCenter.gameRoomSingleChatMsgResend) {
            GameLogger.logError("onReceiveMsgBroadcast gameRoomSingleChatMsgResend");
            sendMessage(GameMessengerType.gameRoomSingleChatMsgResend.value(), GameRoomBundles.createChatInfoBundle((GameRoomSingleChatMsgInfo) o[0]));
        } else if (eventId == SocketEventCenter.gameRoomUserSocialStatusRequest) {
            GameLogger.logError("onReceiveMsgBroadcast gameRoomUserSocialStatusRequest");
            sendMessage(GameMessengerType.sendgameRoomUserSocialStatusRequest.value(),
                    GameRoomBundles.createUidRoomBundle((long) o[0], (long) o[1]));
        } else if (eventId == SocketEventCenter.gameRoomUserStatusRequest) {
            // Computed for the uid in o[0]. It is true only while the game is Ongoing and that uid
            // holds a seat; a position of -1 means no seat.
            Long uid = ((long) o[0]);
            boolean isMeJoin = (gameRoomInfo.getGameStatus().value() == GameStatus.Ongoing.value())
                    && (getActiveUserLayout().findSeatUserPosition(uid) != -1);

            // True when the uid is seated or is listed in the viewer layout.
            boolean isSeatedOrViewer =
                    (getActiveUserLayout().findSeatUserPosition(uid) != -1) ||
                            GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, true).isContainViewr(uid);

            // Gifts are blocked only during an ongoing kill game. Every other game, or a kill game
            // in any other status, allows them.
            boolean canGiveGift = !GameType.isKillGame(gameInfo.getId()) ||
                    (GameStatus.Ongoing != gameRoomInfo.getGameStatus());

            // The result arguments are read by position: join flag, playing flag,
            // seated-or-viewer, can-give-gift. Their order must match the listener.
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.gameRoomUserStatusResult,
                    isMeJoin,
                    getActiveUserLayout().meIsPlayint(isPlaying),
                    isSeatedOrViewer,
                    canGiveGift
            );
        } else if (eventId == SocketEventCenter.kickOutPeopleRequest) {
            GameLogger.logError("onReceiveMsgBroadcast kickOutPeopleRequest");

            // Kicking is forbidden while a kill game is ongoing. Otherwise uid, givenUid and
            // giveGold are forwarded in that order.
            if ((GameType.isKillGame(gameInfo.getId()) &&
                    (GameStatus.Ongoing == gameRoomInfo.getGameStatus()))) {
                SocketEventCenter.getInstance().postEvent(SocketEventCenter.kickOutPeopleForbidden);
            } else {
                long uid = (long) o[0];
                long givenUid = (long) o[1];
                long giveGold = (long) o[2];
                sendMessage(GameMessengerType.sendKickOutPeopleRequest.value(),
                        GameRoomBundles.createKickOutBundle(uid, givenUid, giveGold));
            }
        } else if (eventId == SocketEventCenter.payProductListRequest) {
            GameLogger.logError("onReceiveMsgBroadcast payProductListRequest");
            Bundle createBundle = new Bundle();
            // The int flag is forwarded unchanged under the key "flag".
            createBundle.putInt("flag", (int) o[0]);
            sendMessage(GameMessengerType.sendPayProductListRequest.value(), createBundle);

        } else if (eventId == SocketEventCenter.payStart) {
            GameLogger.logError("onReceiveMsgBroadcast payStart");
            sendMessage(GameMessengerType.sendPayStart.value(),
                    GameRoomBundles.createPayBundle(o[0], (PaySource) o[1]));
        } else if (eventId == SocketEventCenter.payRechargeRequest) {
            GameLogger.logError("onReceiveMsgBroadcast payRechargeRequest");

            // The third argument is optional and is used only when exactly three are posted;
            // otherwise null is passed.
            sendMessage(GameMessengerType.sendPayRechargeRequest.value(),
                    GameRoomBundles.createPurchaseBundle((ProductIdResult) o[0], (Purchase) o[1],
                            (o.length == 3) ? o[2] : null));
        } else if (eventId == SocketEventCenter.isInRoomRequest) {
            GameLogger.logError("onReceiveMsgBroadcast isInRoomRequest");

            GameUserInfo gameUserInfo = (GameUserInfo) o[0];
            boolean isSeatedOrViewer =
                    (getActiveUserLayout().findSeatUserPosition(gameUserInfo.uid) != -1) ||
                            GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, true).isContainViewr(gameUserInfo.uid);

            boolean canGiveGift = !GameType.isKillGame(gameInfo.getId()) ||
                    (GameStatus.Ongoing != gameRoomInfo.getGameStatus());

            // True when there is no kill game controller, when the game is not a kill game, or
            // when isGiftBlocked returns true.
            boolean hasGiveGiftPermisson = !CheckUtils.isNotNull(killGameController) ||
                    !GameType.isKillGame(gameInfo.getId()) || (killGameController.isGiftBlocked());

            // The second result combines presence in the room with the gift rule. The third
            // argument is always true.
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.isInRoomResult, gameUserInfo,
                    isSeatedOrViewer && canGiveGift, true, hasGiveGiftPermisson);
        } else if (eventId == SocketEventCenter.uploadLog) {
            GameLogger.logError("onReceiveMsgBroadcast UploadLog");

            sendMessage(GameMessengerType.UploadLog.value(), null);
        } else if (eventId == SocketEventCenter.gameRoomStatusRequest) {

            SocketEventCenter.getInstance().postEvent(SocketEventCenter.gameRoomStatusResult, gameRoomInfo.getGameStatus(), getActiveUserLayout().isMeSeated());
        } else if (eventId == SocketEventCenter.seatUpRequest) {

            // Games that are neither ludo nor native read the countdown from gameStatusLayout.
            // Ludo and native games read it from ludoReadyUserLayout, which must be set for them.
            int currentCountDownTime = ((!isLudoGame() && !GameType.isNativeGame(gameInfo.getId())) ?
                    gameStatusLayout.getCurrentCountDownTime() : ludoReadyUserLayout.getCurrentCountDownTime());

            // The guide limit is checked first. A Ready room with time left shows the countdown
            // dialog, for example 5 seconds left. Ready with 0 left, or any other status, gets the
            // plain seat-up dialog.
            if (guideStep >= 2) {
                ToastUtil.showResToast(R.string.string_game_room_seat_up_limit);
            } else if ((GameStatus.Ready == gameRoomInfo.getGameStatus()) && currentCountDownTime > 0) {
                alertDialog = GameAlertDialogFactory.createSpectateCountdownDialog(this, this, currentCountDownTime);
            } else {
                alertDialog = GameAlertDialogFactory.createSeatUpDialog(this, this);
            }
        } else if (eventId == SocketEventCenter.toWeaponPage) {
            handleExitRoom(ExitRoomToOtherActivityEnum.TOWEAPON);
        } else if (eventId == SocketEventCenter.equipmentShieldRequest) {
            // Forwards the bid and the on or off flag as they were posted.
            long bid = ((long) o[0]);
            boolean flag = ((boolean) o[1]);
            Bundle bundle = new Bundle();
            bundle.putLong("bid", bid);
            bundle.putBoolean("flag", flag);
            sendMessage(GameMessengerType.gameRoomEquipmentShieldRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.buyAndGiveShieldRequest) {
            long uid = ((long) o[0]);
            long shield = ((long) o[1]);
            // The room id always comes from the current room, not from the event.
            long roomid = gameRoomInfo.gameRoomIdentity.roomId;
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            bundle.putLong("shield", shield);
            bundle.putLong("roomid", roomid);
            sendMessage(GameMessengerType.gameRoomBuyAndGiveRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.guardListRequest) {
            sendMessage(GameMessengerType.gameRoomGuardListRequest.value(), null);
        } else if (eventId == SocketEventCenter.userUpdateProfileRequest) {
            long uid = ((long) o[0]);
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            sendMessage(GameMessengerType.userUpdateProfileRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.blackStoreBuyRequest) {
            buyTimeThiefOrStrengthen((int) o[0], (BlackStoreGoods.PriceBean) o[1]);
        } else if (eventId == SocketEventCenter.blackStreetMsgRequest) {
            // A loading dialog is shown before the request is sent. This branch does not hide it.
            LoadingDialog.showLoading(eventBus);
            int goodsId = ((int) o[0]);
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", goodsId);
            sendMessage(GameMessengerType.requestBlackStreetMsgInGameRoomRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.requestFlowerRequest) {
            LoadingDialog.showLoading(eventBus);
            long toUid = ((long) o[0]);
            long roomid = gameRoomInfo.gameRoomIdentity.roomId;
            boolean flag = ((boolean) o[1]);
            Bundle bundle = new Bundle();
            bundle.putLong("toUid", toUid);
            bundle.putLong("roomid", roomid);
            bundle.putBoolean("flag", flag);
            sendMessage(GameMessengerType.gameRoomRequestFlowerRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.giveFlowerRequest) {
            long toUid = (long) o[0];
            // Unlike requestFlowerRequest, the room id here comes from the event payload and not
            // from the current room.
            long roomid = (long) o[1];
            int count = (int) o[2];
            int type = (int) o[3];
            boolean freeGuide = (boolean) o[4];
            Bundle bundle = new Bundle();
            bundle.putLong("toUid", toUid);
            bundle.putLong("roomid", roomid);
            bundle.putInt("count", count);
            bundle.putInt("type", type);
            bundle.putBoolean("freeGuide", freeGuide);
            sendMessage(GameMessengerType.gameRoomGiveFlowerRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.rechargeListRequest) {
            sendMessage(GameMessengerType.rechargeListRequest.value(), null);
        } else if (eventId == SocketEventCenter.setHeadframeRequest) {
            long hid = ((long) o[0]);
            int position = ((int) o[1]);
            int type = ((int) o[2]);
            Bundle bundle = new Bundle();
            bundle.putLong("hid", hid);
            bundle.putInt("position", position);
            bundle.putInt("type", type);
            sendMessage(GameMessengerType.setHeadframeRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.toVipDetail) {
            handleExitRoom(ExitRoomToOtherActivityEnum.TOVIPDETAIL);
        } else if (eventId == SocketEventCenter.rechargeVipRequest) {
            ProductPayModel model = ((ProductPayModel) o[0]);
            Bundle bundle = new Bundle();
            // The whole ProductPayModel travels serialized under the key "flag".
            bundle.putSerializable("flag", model);
            sendMessage(GameMessengerType.rechargeVipRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.garageTipsHasShow) {
            boolean flag = ((boolean) o[0]);
            Bundle bundle = new Bundle();
            bundle.putBoolean("flag", flag);
            sendMessage(GameMessengerType.garageTipsHasShowResult.value(), bundle);
        } else if (eventId == SocketEventCenter.reportShowFlowerGuide) {
            sendMessage(GameMessengerType.gameRoomReportShowFlowerGuideRequest.value(), null);
        } else if (eventId == SocketEventCenter.greetNewFriend) {
            String content = (String) o[0];
            Long guide_add_friend_uid = (Long) o[1];
            // The greeting is recorded as a guide-add-friend action before the welcome message is
            // sent.
            String welcomeMsg = getRandomWelcomeText(content);

            List<Long> uidList = new ArrayList<>();
            uidList.add(guide_add_friend_uid);
            sendGuideAddFriend(GuideAddFriendEnum.GREET, uidList);

            sendMessage(GameMessengerType.sendMsg.value(), GameRoomBundles.createWelcomeMsgBundle(
                    gameRoomInfo.gameRoomIdentity,
                    welcomeMsg,
                    CheckUtils.isNull(getActiveUserLayout().findMeSeatInfo()),
                    gameInfo.getGameType(),
                    inGameRoomRsp.isPrivate, true, guide_add_friend_uid));

            if (CheckUtils.isNotNull(msgAdapter)) {
                // Walks from the newest message to the oldest without stopping. Every type 1
                // top-top message for that uid has isClick cleared and is redrawn.
                for (int i = msgAdapter.getCount() - 1; i >= 0; i--) {
                    GameMsgEntity gameMsgEntity = msgAdapter.getItem(i);
                    if (CheckUtils.isNotNull(gameMsgEntity) &&
                            gameMsgEntity.msgType == GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG) {
                        TopTopMsgBean topTopMsgBean = (TopTopMsgBean) gameMsgEntity.content;
                        if ((((Long) o[1]) == topTopMsgBean.uid) && (topTopMsgBean.type == 1)) {
                            topTopMsgBean.isClick = false;
                            gameMsgEntity.content = topTopMsgBean;
                            msgAdapter.refreshMessage(gameMsgEntity);
                        }
                    }

                }
            }

        } else if (eventId == SocketEventCenter.refreshGameMsg) {
            GameMsgEntity gameMsgEntity = (GameMsgEntity) o[0];
            // msgAdapter is not null-checked here, unlike in the greeting branch.
            msgAdapter.refreshMessage(gameMsgEntity);
        } else if (eventId == SocketEventCenter.topTopMsgClick) {
            TopTopMsgBean topTopMsgBean = (TopTopMsgBean) o[0];
            // Only type 2 messages trigger a relation request; other types are ignored.
            if (topTopMsgBean.type == 2) {
                sendMessage(GameMessengerType.sendUserRelationInListRequest.value(), GameRoomBundles.createUidBundle(topTopMsgBean.uid));
            }
        } else if (eventId == SocketEventCenter.removeFlowerGuideUser) {
            removeFlowerGuideUser();
        } else if (eventId == SocketEventCenter.topShowRewardRefresh) {
            // Seats are refreshed before the reward request.
            refreshSeatUsers();

            requestTopShowReward(hasSupriseGift, true, true);
        } else if (eventId == SocketEventCenter.acceptFriendRequest) {
            GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) o[0];
            Bundle bundle = new Bundle();
            bundle.putString("name", gameNotifyMsg.name);
            bundle.putLong("uid", gameNotifyMsg.uid);
            bundle.putBoolean("showFlag", false);
            sendMessage(GameMessengerType.gameRoomAcceptFriendRequestRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.friendApplyHandled) {
            GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) o[0];
            // The apply count is cleared only when a message was posted. The user info lookup and
            // the panel hiding still run either way.
            if (CheckUtils.isNotNull(gameNotifyMsg)) {
                Bundle bundle = new Bundle();
                bundle.putLong("uid", gameNotifyMsg.uid);
                sendMessage(GameMessengerType.onRemoveFriendApplyCount.value(), bundle);
            }
            queryOfficialMsg(UserInfoConverter.fromNotifyMsg(gameNotifyMsg), false);

            // Closes the keyboard panel so it does not stay open over the user info.
            if (CheckUtils.isNotNull(keyBoardBarFragment)
                    && keyBoardBarFragment.isPanelShowing()) {
                keyBoardBarFragment.hidePanel();
            }

        } else if (eventId == SocketEventCenter.topshowGiftResult) {
            String topshowFid = (String) o[0];
            boolean flag = (boolean) o[1];
            Bundle bundle = new Bundle();
            bundle.putString("topshowFid", topshowFid);
            bundle.putBoolean("flag", flag);
            sendMessage(GameMessengerType.gameRoomtopshowGiftResultRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.topShowRewardRequest) {
            requestTopShowReward(true, false, false);
        } else if (eventId == SocketEventCenter.updateMyTopshow) {
            getActiveUserLayout().updateTopshow(MeService.getMeUid());
        } else if (eventId == SocketEventCenter.showUserInfoInRoom) {
            queryOfficialMsg((GameUserInfo) o[0], (Boolean) o[1]);
        } else if (eventId == SocketEventCenter.showMicTip) {
            GameRoomViewHelper.updateSeatGuideLayout(gameRoomSeatGuideLayoutVs, this, false);
            micLayoutHelper.showMicTip(isVoiceOrKillGame());
        } else if (eventId == SocketEventCenter.messengerRequest) {
            // Arguments here are matched by type, not by position, so they can come in any order.
            // Without a GameMessengerType the value is Unknown, and a missing bundle or handler
            // stays null. When a type appears twice, the later item wins.
            GameMessengerType gameMessengerType = GameMessengerType.Unknown;
            Bundle bundle = null;
            BundleHandler bundleHandler = null;
            for (Object item : o) {
                if (item instanceof GameMessengerType) {
                    gameMessengerType = (GameMessengerType) item;
                } else if (item instanceof Bundle) {
                    bundle = (Bundle) item;
                } else if (item instanceof BundleHandler) {
                    bundleHandler = (BundleHandler) item;
                }
            }
            sendMessageForResult(gameMessengerType.value(), bundle, bundleHandler);
        } else if (eventId == SocketEventCenter.newGameMsg) {
            GameMsgEntity entity = (GameMsgEntity) o[0];
            onNewMessage(entity, true);
        } else if (eventId == SocketEventCenter.downloadStickerRequest) {
            String stickId = (String) o[0];
            StickersEntity stickersEntity = (StickersEntity) o[1];
            String msgId = (String) o[2];
            Bundle bundle = new Bundle();
            // The sticker id is stored under "filePath" and the entity under "flag", and receivers
            // read those keys.
            bundle.putString("filePath", stickId);
            bundle.putString("msgId", msgId);
            bundle.putSerializable("flag", stickersEntity);
            sendMessage(GameMessengerType.downloadStickerRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.leaveSeatRequest) {
            int position = getActiveUserLayout().findSeatUserPosition(MeService.getMeUid());
            if (position > 0) {
                sendSeatOnOff(position, false, false, true, false);
            }
        } else if (eventId == SocketEventCenter.gameStartedForViewer) {
            GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
            if (CheckUtils.isNotNull(viewerLayout)) {
                // Rebuilt as Ongoing, with my seat state and guide step. This only happens when
                // the viewer layout already exists.
                viewerLayout.buildUserStatus(GameStatus.Ongoing, getActiveUserLayout().isMeSeated(), guideStep);
            }

            // A seat-up or countdown dialog left open would be out of date once the game has
            // started.
            if (CheckUtils.isNotNull(alertDialog) && alertDialog.isDialogShowing()) {
                alertDialog.dismiss();
            }
        } else if (eventId == SocketEventCenter.giveGiftRequest) {
            long uid = (long) o[0];
            long giftId = (long) o[1];
            boolean con = (boolean) o[2];
            // With four arguments, true asks for gift info instead of giving the gift, and false
            // does nothing. With three arguments the gift is sent directly.
            if (o.length == 4) {
                if ((boolean) o[3]) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("uid", uid);
                    bundle.putLong("gift", giftId);
                    bundle.putBoolean("conti", con);
                    sendMessage(GameMessengerType.gameRoomGiftInfoRequest.value(), bundle);
                }
            } else {
                sendGiveGiftRequest(uid, giftId, con);
            }
        } else if (eventId == SocketEventCenter.giveGiftJsonRequest) {
            String gift = (String) o[0];
            // Reads the keys uid, giftId and conti from the JSON string and gives the gift
            // directly.
            JsonNode jsonNode = new JsonNode(gift);
            long uid = jsonNode.getLong("uid");
            long giftId = jsonNode.getLong("giftId");
            boolean conti = jsonNode.getBoolean("conti");
            sendGiveGiftRequest(uid, giftId, conti);
        } else if (eventId == SocketEventCenter.giftListCacheRequest) {
            sendMessage(GameMessengerType.GameGetGiftListCacheRequest.value(), null);
        } else if (eventId == SocketEventCenter.reportChargePosition) {
            // The earlier position is stored as "default_position" and the new one as "position".
            int before = ((int) o[0]);
            int latest = ((int) o[1]);
            Bundle bundle = new Bundle();
            bundle.putInt("default_position", before);
            bundle.putInt("position", latest);
            sendMessage(GameMessengerType.GameReportChargePositionFromDialog.value(), bundle);
        } else if (eventId == SocketEventCenter.queryUserInfoInRoom) {
            long queryUid = (long) o[0];
            int gameId = (int) o[1];
            long roomId = (long) o[2];
            boolean isUpdateHeadframeList = (boolean) o[3];
            Bundle bundle = new Bundle();
            bundle.putLong("queryUid", queryUid);
            bundle.putInt("gameId", gameId);
            bundle.putLong("roomId", roomId);
            // This path never asks for headframes. queryUserInfoWithHeadframe sends the same
            // request with headframe true, using the current game and room.
            bundle.putBoolean("headframe", false);
            bundle.putBoolean("isUpdateHeadframeList", isUpdateHeadframeList);
            sendMessage(GameMessengerType.queryUserInfoInRoomRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.updateFreeGift) {
            sendMessage(GameMessengerType.updateFreeGift.value(), null);
        } else if (eventId == SocketEventCenter.getFreeGiftRequest) {
            sendMessage(GameMessengerType.getFreeGiftRequest.value(), null);
        } else if (eventId == SocketEventCenter.reportShowGiftGuide) {
            sendMessage(GameMessengerType.ReportShowGiftGuide.value(), null);
        } else if (eventId == SocketEventCenter.killGameBuyProductRequest) {
            long goodsId = (long) o[0];
            int count = (int) o[1];
            String flag = (String) o[2];
            Bundle bundle = new Bundle();
            bundle.putLong("goodsId", goodsId);
            bundle.putInt("count", count);
            bundle.putString("flag", flag);
            sendMessage(GameMessengerType.killGameBuyProductRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.killGameProductListRequest) {
            sendMessage(GameMessengerType.killGameProductListRequest.value(), null);
        } else if (eventId == SocketEventCenter.reportStealingNumber) {
            ReportPositionTypeEnum typeEnum = (ReportPositionTypeEnum) o[0];
            reportChatMessage(true,
                    ResourceUtils.getString2(R.string.string_stealing_number_in_room),
                    typeEnum);
        } else if (eventId == SocketEventCenter.reportUserChat) {
            reportUserChat((Long) o[0], (String) o[1], (String) o[2]);
        } else if (eventId == SocketEventCenter.blockAndReportRequest) {
            long uid = (long) o[0];
            ReportPositionTypeEnum typeEnum = (ReportPositionTypeEnum) o[1];
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            // Order of steps: the report is sent with the recent chat, the uid is added to the
            // service, its stream is blocked, the blacklist change is announced, and then the
            // local shield state is updated. gameRoomController must be set.
            bundle.putString("reportJson", buildRecentChatJson());
            bundle.putSerializable("type", typeEnum);
            sendMessage(GameMessengerType.blockAndReportRequest.value(), bundle);
            GameRoomService.getInstance().addOnLookUid(uid);
            gameRoomController.blockUserStream(uid);
            CocosGameService.notifyBlacklistChanged();
            onUserShieldChanged(uid);
        } else if (eventId == SocketEventCenter.showKillGameProductList) {
            KillGameProductListDialog.showDialog(getSupportFragmentManager());
        } else if (eventId == SocketEventCenter.killGameShowGiftDialog) {
            if (CheckUtils.isNotNull(killGameController)) {
                killGameController.showGiftDialog(this, userHeadInfoList);
            }
        } else if (eventId == SocketEventCenter.killGameVoteResult) {
            if (CheckUtils.isNotNull(killGameController)) {
                KillGameMessageEntity killGameMessageEntity = (KillGameMessageEntity) o[0];
                // The entity is built with gameRoomController before its avatar list, out user and
                // time are passed on.
                killGameMessageEntity.buildVoteResult(gameRoomController);
                killGameController.showVoteResultAvatar(killGameMessageEntity.voteResultAvatarEntityList,
                        killGameMessageEntity.outUser, killGameMessageEntity.time);
            }
        } else if (eventId == SocketEventCenter.killGameEndResult) {
            if (CheckUtils.isNotNull(killGameController)) {
                KillGameMessageEntity killGameMessageEntity = (KillGameMessageEntity) o[0];
                killGameMessageEntity.buildGameEndResult(gameRoomController);
                killGameController.showGameEndResult(killGameMessageEntity.winnerUserList,
                        killGameMessageEntity.failedUserList,
                        killGameMessageEntity.gameResult == 0,
                        killGameMessageEntity.time);
            }
        } else if (eventId == SocketEventCenter.killGameGiveGiftStatusRequest) {
            sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
        } else if (eventId == SocketEventCenter.killGameOpenSingleChat) {
            openSingleChat((long) o[0], ConvType.SINGLE, TalkType.C2CTalk);
        } else if (eventId == SocketEventCenter.showGiveGiftDialog) {
            long gift = (long) o[0];
            String name = (String) o[1];
            String avatar = (String) o[2];
            boolean isFree = (boolean) o[3];
            int giftCount = (int) o[4];
            // A count of 0 or less opens the free or paid give dialog. A positive count opens the
            // unlock dialog with the count and the current room id.
            if (giftCount <= 0) {
                if (isFree) {
                    GetFreeGiftDialog.showDialog(getSupportFragmentManager(), true, gift, name, avatar);

                } else {
                    NewGiveGiftDialog.showDialog(getSupportFragmentManager(), true, gift, name, avatar);

                }
            } else {
                UnlockGIveGiftDialog.showDialog(getSupportFragmentManager(),
                        gift, gameRoomInfo.gameRoomIdentity.roomId, giftCount);
            }
        } else if (eventId == SocketEventCenter.openSingleChat) {
            openSingleChat((long) o[0], ConvType.SINGLE, TalkType.C2CTalk);
        } else if (eventId == SocketEventCenter.queryUserInfoWithHeadframe) {
            LoadingDialog.showLoading(eventBus);
            long queryUid = (long) o[0];
            int gameId = gameInfo.getId();
            long roomId = gameRoomInfo.gameRoomIdentity.roomId;
            Bundle bundle = new Bundle();
            bundle.putLong("queryUid", queryUid);
            bundle.putInt("gameId", gameId);
            bundle.putLong("roomId", roomId);
            bundle.putBoolean("headframe", true);
            sendMessage(GameMessengerType.queryUserInfoInRoomRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.buyShieldRequest) {
            WeaponBean weaponBean = (WeaponBean) o[0];
            // The value read from SensitiveWordCache.lastRevealTime is compared with the price. If
            // it is at least the price, the shield is bought directly, for example 100 against a
            // price of 80. Otherwise the pay dialog opens for that price.
            long revealLeftTime = SensitiveWordCache.lastRevealTime;
            long price = weaponBean.price;
            if (revealLeftTime >= price) {
                LoadingDialog.showLoading(eventBus);
                Bundle bundle = new Bundle();
                bundle.putLong("shieldId", weaponBean.shieldId);
                sendMessage(GameMessengerType.gameRoomBuyShieldRequest.value(), bundle);
            } else {
                MDBasePayDialogFragment.showDialog(getSupportFragmentManager(), true, PaySource.Weapon, price, weaponBean);
            }
        } else if (eventId == SocketEventCenter.buyShieldIfAffordable) {
            WeaponBean weaponBean = (WeaponBean) o[0];
            // Same check as buyShieldRequest, but when it is below the price nothing happens.
            if (SensitiveWordCache.lastRevealTime >= weaponBean.price) {
                LoadingDialog.showLoading(eventBus);
                Bundle bundle = new Bundle();
                bundle.putLong("shieldId", weaponBean.shieldId);
                sendMessage(GameMessengerType.gameRoomBuyShieldRequest.value(), bundle);
            }
        } else if (eventId == SocketEventCenter.reportSharePlatformClick) {
            int type = (int) o[0];

            if (inGameRoomRsp.isPrivate) {
                // Private and public rooms report to different statistics entries.
                sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter.haveClickSharePlatformPrivateBundle(type));
            } else {
                sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter.haveClickSharePlatformBundle(type));
            }

        } else if (eventId == SocketEventCenter.reportOutRoom) {
            // Only public rooms are reported. Ready and gaming are told apart by the Ongoing
            // status.
            if (!inGameRoomRsp.isPrivate) {
                if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter.outRoomInReadyBundle(3));
                } else {
                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter.isOutRoomInGamingBundle(3));
                }
            }
        } else if (eventId == SocketEventCenter.removeBlacklistRequest) {
            long uid = (long) o[0];
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            sendMessage(GameMessengerType.removeBlacklistRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.reportGuideAddFriend) {
            long uid = (long) o[0];
            int type = (int) o[1];
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            // type is an int but is stored with putLong, so the receiver must read it with
            // getLong. Bundle.getInt on this key returns the default.
            bundle.putLong("type", type);
            sendMessage(GameMessengerType.reportGuideAddFriendDataRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.giveGiftComboEnd) {

            // The combo end is dropped when the room or its identity is missing, because the
            // identity is sent serialized.
            if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)) {
                long uid = (long) o[0];
                int num = (int) o[1];

                Bundle bundle = new Bundle();
                bundle.putLong("uid", uid);
                bundle.putInt("num", num);
                bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
                sendMessage(GameMessengerType.giveGiftComboEndRequest.value(), bundle);
            }
        } else if (eventId == SocketEventCenter.updateNameplateRequest) {
            String code = (String) o[0];
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            sendMessage(GameMessengerType.updateUserNameplateRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.monopolyGameStartRequest) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
            sendMessage(GameMessengerType.monopolyRequestGameStartRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.monopolyQrCodeRequest) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
            // The QR code request is always sent with the flag false.
            bundle.putBoolean("flag", false);
            sendMessage(GameMessengerType.monopolyRequestQRCodeRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.reportProfileCard) {
            long uid = (long) o[0];
            // The report dialog gets the recent chat as JSON, built at the time of the request.
            ReportReasonDialog.showDialog(getSupportFragmentManager(), uid, buildRecentChatJson(), ReportPositionTypeEnum.ProfileCard);
        }
    }

}
