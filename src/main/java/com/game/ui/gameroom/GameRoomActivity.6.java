package com.game.ui.gameroom;

import android.animation.ObjectAnimator;
import android.app.Service;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import base.common.logger.LogListener;
import base.common.logger.LogProcessor;
import base.common.logger.TimeCostLogger;
import base.sys.utils.BaseLanguageUtils;

import butterknife.BindView;
import com.game.friends.android.R;
import com.game.model.UserHeadInfoBean;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.BlackStoreGoodsForPay;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.msg.model.GameMsgEntity;
import com.game.net.cache.NetErrorHandler;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.net.sockethandler.GameRoomChangeSeatHandler;
import com.game.net.sockethandler.GameRoomMicOnOffHandler;
import com.game.net.sockethandler.GameRoomSeatOnOffHandler;
import com.game.net.sockethandler.GameRoomViewerListHandler;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.SensitiveWordsSecurityTipsDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomDataHelper;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.MicLayoutHelper;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.ui.util.GameViewUtils;
import com.game.util.GameLogger;
import com.game.widget.GameMicLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.GameViewerLayout;
import com.game.widget.HaveNewMsgTextView;
import com.game.widget.LiveMessageListView;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyGameCountDownView;
import com.game.widget.OnChatMsgScrollListener;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gameludo.view.LudoOGL;
import com.telnono.gamemonopoly.MoGameLayout;

import game.pref.GameActivityPref;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import java.util.ArrayList;
import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Game room screen. It sends its requests to the messenger service through sendMessengerRequest,
 * applies the socket handler results that come back for this room, and hosts one of three embedded
 * game views.
 */
public class GameRoomActivity extends GameRoomBaseActivity implements CommonToolbar.ToolbarClickListener, GameRoomUserBaseLayout.GameRoomUserCallBack,
        com.game.ui.dialog.alert.GameDialogClickListener, OnChatMsgScrollListener, SocketEventCenter.SocketEventListener, GameMsgKeyBoardBarFragment.KeyBoardCallback,
        LogListener, GameRoomVoiceTypeTipDialog.GameRoomVoiceTypeTipListener, UserInfoInRoomOtherDialog.OnUserUidListener, GameRoomSingleChatFragment.SendListener,
        com.telnono.gamebaloot.callback.AppCallback, com.telnono.gamelib.callback.TopCallback, com.telnono.gamelib.callback.GameLibCallback {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_game_message_layout)
    GameRoomSlideMessageLayout gameRoomSlideMessageLayout;

    LudoGameReadyUserLayout ludoReadyUserLayout;

    @BindView(R.id.id_game_room_seat_guide_layout_vs)
    GameViewStub gameRoomSeatGuideLayoutVs;

    @BindView(R.id.id_game_room_give_flowers_guide_vs)
    GameViewStub flowersGuideLayoutVs;

    @BindView(R.id.id_drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.id_game_mic_up_view)
    GameMicLayout gameMicUpView;

    @BindView(R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;

    @BindView(R.id.have_new_msg)
    HaveNewMsgTextView haveNewMsg;

    @BindView(R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;

    private View gameView;

    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;

    @BindView(R.id.id_game_room_spectate_toast_vs)
    GameViewStub gameRoomSpectateToastLayoutVs;

    private GameMsgKeyBoardBarFragment keyBoardBarFragment;
    private GameRoomSingleChatFragment singleChatFragment;

    private GameRoomInfo gameRoomInfo;

    private InGameRoomRsp inGameRoomRsp;

    private int guideStep = 0;

    private boolean guideShown = false;

    private GameUserInfo currentUserInfo;

    private boolean isFirstEnter = false;

    private boolean isPaused = false;

    private boolean isFirstShow = true;

    private GameRoomMsgAdapter msgAdapter;

    private GameRoomVoiceManager gameRoomController;

    private KillGameController killGameHelper;

    private List<GameMsgEntity> pendingMsgs = new ArrayList<>();

    private List<UserHeadInfoBean> userHeadInfoList = new ArrayList<>();

    private NewMonopolyGameCountDownView monopolyCountDownView;

    private ObjectAnimator clickAnimator;

    private GameInfo gameInfo;

    private boolean isForeground;

    private MicLayoutHelper micController;

    /**
     * Maps the relation status to a buddy request. None sends an apply tagged with the Ludo game
     * type. Being applied to sends an accept. Already a buddy sends the already-buddy event, but
     * only when isFriendNow is true. Any other status sends nothing.
     */
    @Override
    public void onUserChanged(long uid, boolean isFriendNow, int gameBuddyRelationStatus) {
        if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone.getNumber() == gameBuddyRelationStatus) {
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.EVENT_BUDDY_OPT, uid,
                    PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber(), GameType.Ludo.value);
        } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply.getNumber() == gameBuddyRelationStatus) {
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.EVENT_BUDDY_OPT, uid,
                    PbGameBuddy.GameBuddyRelationOpt.kAccept.getNumber());
        } else if (gameBuddyRelationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy.getNumber() && isFriendNow) {
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.EVENT_BUDDY_ALREADY, uid);
        }
    }

    /**
     * Does nothing unless the single chat panel is showing.
     */
    public void hideSingleChatPanel() {
        if (isSingleChatShowing()) {
            singleChatFragment.hidePanel();
        }
    }

    public void showSingleChatText(String text) {
        if (isSingleChatShowing()) {
            singleChatFragment.showText(text);
        }
    }

    @Override
    public Class<? extends Service> getServiceClass() {
        return GameMessengerService.class;
    }

    /**
     * Runs once the messenger service is bound. The resume request goes before the create request.
     * The room info comes from the "tag" extra only if it is not already set. When it is null, the
     * create bundle is sent empty.
     */
    @Override
    protected void onServiceReady() {
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onServerConnect 70");

        LogProcessor.setLogger(this);
        UserProfileVO thisUser = MeService.getThisUser();
        if (CheckUtils.isNotNull(thisUser)) {
            String displayName = thisUser.getDisplayName();
            GameLogger.GameLog.logDebug("zego sdk setUser, uid:" + thisUser.getUid() + ",name:" + displayName);
        }
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onServerConnect 707");
        sendMessengerRequest(GameMessengerType.GameRoomActivityOnResume.value(), null);
        isFirstEnter = true;
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onServerConnect 708");
        Bundle bundle = new Bundle();
        if (CheckUtils.isNull(gameRoomInfo)) {
            gameRoomInfo = (GameRoomInfo) getIntent().getSerializableExtra("tag");
        }

        if (CheckUtils.isNotNull(gameRoomInfo)) {
            bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
            bundle.putInt("type", gameRoomInfo.gameType.value);
        }
        sendMessengerRequest(GameMessengerType.ONCREATE_CODE.value(), bundle);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onServerConnect 709");
        // The intent's room response is applied before the message layout is initialised and
        // before the game view receives its app info.
        onInGameRoomRsp((InGameRoomRsp) getIntent().getSerializableExtra("INGAMEROOMRSP"), true, false);

        if (CheckUtils.isNotNull(gameRoomSlideMessageLayout)) {
            gameRoomSlideMessageLayout.initMessageLayout(getSupportFragmentManager());
        }

        GameLogger.GameLog.logDebug("GameRoomActivity onServerConnect isRestoreInstanceState:" + isPaused);
        // isPaused means the screen was paused earlier, so a reconnect in-room request is sent for
        // the same room.
        if (isPaused) {
            Bundle reconnectBundle = GameRoomBundles.createReconnectBundle(gameRoomInfo.gameRoomIdentity, true);
            sendMessengerRequest(GameMessengerType.sendGameRoomInReq.value(), reconnectBundle);
        }

        // Only the Baloot view is started here. The other two views only get their callback and
        // app info. Room id and uid are passed as decimal strings.
        if (gameView instanceof BaloOGL) {
            BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(gameView);
            baloOGL.setAppCallBack(this);
            baloOGL.setAppInfo(gameRoomInfo.gameRoomIdentity.roomId + "", MeService.getMeUid() + "", BaseLanguageUtils.getCurrentLanguageCode());
            baloOGL.startGame();
        } else if (gameView instanceof MoGameLayout) {
            MoGameLayout moGameLayout = GameRoomDataHelper.toMoGameLayout(gameView);
            moGameLayout.setTopCallback(this);
            moGameLayout.setAppInfo(gameRoomInfo.gameRoomIdentity.roomId + "", MeService.getMeUid() + "", BaseLanguageUtils.getCurrentLanguageCode());
        } else if (gameView instanceof LudoOGL) {
            LudoOGL ogl = GameRoomDataHelper.toLudoOGL(gameView);
            ogl.setTopCallback(this);
            ogl.setAppInfo(gameRoomInfo.gameRoomIdentity.roomId + "", MeService.getMeUid() + "", BaseLanguageUtils.getCurrentLanguageCode());
        }

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onServerConnect 710");
        // The profile query runs after the delay set in prefs, posted on the toolbar.
        ViewUtil.postDelay(commonToolbar, queryRealProfileRunnable, GameActivityPref.getWelcomeMsgDelayedTime());
        requestQrCode(false);
    }

    /**
     * Closes the end drawer if it is open and updates the touch time. The activity itself is not
     * finished here.
     */
    @Override
    public void closeActivity() {
        if (CheckUtils.isNotNull(drawerLayout) && drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        }
        GameRoomService.getInstance().updateTouchTime(false);
    }

    public void onConvListLoaded(GameRoomConvInfo gameRoomConvInfo) {
        if (CheckUtils.isNull(gameRoomSlideMessageLayout)) {
            return;
        }
        gameRoomSlideMessageLayout.loadConvListResult(gameRoomConvInfo);
    }

    /**
     * Both views are required, or the message is dropped. showFloat turns on auto-scroll before
     * the bottom check. The new-message hint shows whenever the list is not at the bottom. The
     * keyboard bar sees the message before the adapter adds it.
     */
    public void onNewMessage(GameMsgEntity entity, boolean showFloat) {
        if (CheckUtils.isNull(liveMessageListView) || CheckUtils.isNull(haveNewMsg)) {
            return;
        }

        if (showFloat) {
            liveMessageListView.setAutoScrollBottom(true);
        }

        if (!liveMessageListView.inBottom()) {
            haveNewMsg.show();
        }

        if (CheckUtils.isNotNull(keyBoardBarFragment))
            keyBoardBarFragment.onNewMessage(entity);

        if (CheckUtils.isNotNull(msgAdapter))
            msgAdapter.addMessage(entity, showFloat);
    }

    /**
     * Results for any other room are ignored. With no current user info, an empty seat is placed
     * at the new seat number.
     */
    public void onChangeSeatResult(GameRoomChangeSeatHandler.Result result) {
        if (!GameViewUtils.isSameRoom(gameRoomInfo, result.gameRoomIdentity)) {
            return;
        }

        if (result.flag) {
            if (CheckUtils.isNotNull(currentUserInfo)) {
                getActiveUserLayout().addGameRoomUser(GameViewUtils.buildSeatInfo(result.seatNum, currentUserInfo), false);
            } else {
                getActiveUserLayout().addGameRoomUser(GameViewUtils.buildEmptySeatInfo(result.seatNum), false);
            }

            GameViewerLayout gameViewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
            if (CheckUtils.isNotNull(gameViewerLayout)) {
                gameViewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(), getActiveUserLayout().isMeSeated(), guideStep);
            }
            micController.setSeated(true);

            if (getActiveUserLayout().isMeSeated()) {
                // The seat guide is shown only for games that are not kill, Ludo or native. In
                // those games a seated user gets no guide, and a viewer still gets the viewer
                // guide.
                if (!GameType.isKillGame(gameInfo.getId()) && !isLudoGame() && !GameType.isNativeGame(gameInfo.getId())) {
                    GameRoomViewHelper.getSeatGuideLayout(gameRoomSeatGuideLayoutVs, this, true).buildGuideView(gameRoomInfo.maxUserCount, gameMicUpView, guideShown, false, false, gameStatusLayout, getActiveUserLayout(), isLudoGame());
                }
            } else {
                showViewerGuide();
            }
        } else {
            // The screen closes only when checkErrorWithTip reports the error.
            if (NetErrorHandler.checkErrorWithTip(result.errorCode, ResourceUtils.getString(R.string.string_game_seat_down_failed)))
                exitActivity();
        }
    }

    /**
     * Applies a mic on/off result for this room. Nothing happens unless the active user layout
     * exists. The stream id and mic flag are written to my seat before any publish call, because
     * the voice manager reads the stream id from that seat.
     */
    public void onMicOnOffResult(GameRoomMicOnOffHandler.Result result) {
        if (!GameViewUtils.isSameRoom(gameRoomInfo, result.gameRoomIdentity)) {
            return;
        }
        if (!CheckUtils.isNotNull(getActiveUserLayout())) {
            return;
        }
        if (result.flag) {
            //把自己的麦位头像UI显示
            long meUid = MeService.getMeUid();
            if (!CheckUtils.isZero(meUid)) {
                int findSeatUserPosition = getActiveUserLayout().findSeatUserPosition(meUid);

                GameSeatInfo seatUser = getActiveUserLayout().findSeatUser(meUid);
                if (CheckUtils.isNotNull(seatUser)) {
                    seatUser.streamId = result.gameMicOnOffRsp.streamId;
                    seatUser.isMic = result.isUpMic;

                    getActiveUserLayout().updateMicStatic(MeService.getMeUid(), result.isUpMic);
                    //上麦
                    if (result.isUpMic) {
                        if (CheckUtils.isNotNull(gameRoomController)) {
                            //如果是决斗游戏
                            if (GameType.isKillGame(gameInfo.getId())) {
                                gameRoomController.prepareStream(meUid, seatUser.streamId);
                                int currentCountDownTime;
                                // Ludo and native games keep their countdown in the ready-user
                                // layout. Other games keep it in the status layout.
                                if (isLudoGame() || GameType.isNativeGame(gameInfo.getId())) {
                                    currentCountDownTime = ludoReadyUserLayout.getCurrentCountDownTime();
                                } else {
                                    currentCountDownTime = gameStatusLayout.getCurrentCountDownTime();
                                }
                                //判断是否是开始状态
                                if (GameStatus.Ongoing != gameRoomInfo.getGameStatus() && (currentCountDownTime > 3 || currentCountDownTime == 0)) {
                                    gameRoomController.startPublish();
                                }
                            } else {
                                //非决斗游戏 直接上麦推
                                gameRoomController.publishStream(findSeatUserPosition, seatUser.streamId);
                            }
                        }
                    }

                } else {
                    GameLogger.GameLog.logDebug("没在座位上");
                }
            } else {
                GameLogger.GameLog.logDebug("没找到本地用户UID");
            }

            // Going off mic stops publishing even when my seat or uid was not found above.
            if (!result.isUpMic && CheckUtils.isNotNull(gameRoomController)) {
                gameRoomController.stopPublish();
            }

            micController.setMicOn(result.isUpMic);
        } else {
            // On failure the mic state is always reset. Error 4120 with a non-empty showDesc only
            // shows the server text and keeps the room open. Any other error closes the screen
            // when checkError reports it.
            micController.resetMic();
            if (result.errorCode == 4120 && CheckUtils.isNotEmpty(result.showDesc)) {
                ToastUtil.show(result.showDesc);
            } else if (NetErrorHandler.checkError(result.errorCode))
                exitActivity();
        }
    }

    /**
     * Applies a sit-down or stand-up result.
     */
    public void onSeatOnOffResult(GameRoomSeatOnOffHandler.Result result) {
        // This toast runs before the same-room check, so a successful stand-up result for a
        // different room still shows it.
        if (result.flag && !result.isSeat) {
            GameRoomViewHelper.showSpectateToast(gameRoomSpectateToastLayoutVs, true);
        }
        boolean needOpenMic = false;
        if (!GameViewUtils.isSameRoom(gameRoomInfo, result.gameRoomIdentity)) {
            return;
        }
        if (result.flag) {
            if (result.isSeat) {
                if (CheckUtils.isNotNull(currentUserInfo)) {
                    currentUserInfo.isForbiddenSpeak = result.isFbdSpeak;
                    getActiveUserLayout().addGameRoomUser(GameViewUtils.buildSeatInfo(result.seatNum, currentUserInfo), false);
                } else {
                    getActiveUserLayout().addGameRoomUser(GameViewUtils.buildSeatInfoWithSpeakState(result.seatNum, result.isFbdSpeak), false);
                }
            } else {
                // guideStep is bumped before the viewer status is rebuilt, so the rebuild already
                // sees the new step.
                guideStep++;
                getActiveUserLayout().removeGameRoomUser(result.seatNum);
            }
            GameViewerLayout gameViewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
            if (CheckUtils.isNotNull(gameViewerLayout)) {
                gameViewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(), getActiveUserLayout().isMeSeated(), guideStep);
            }
            if (result.isSeat) {
                // Sitting down in a voice or kill game asks for link mic only when permission is
                // held. needOpenMic carries that into the seat guide.
                if (isVoiceOrKillGame()) {
                    boolean hasLinkMicPermission = hasLinkMicPermission();
                    if (hasLinkMicPermission) {
                        requestLinkMic();
                        needOpenMic = true;
                    }
                }
            } else {
                // Standing up with the mic on turns it off and stops the stream.
                if (micController.isMicOn()) {
                    micController.setMicOn(false);
                    if (CheckUtils.isNotNull(gameRoomController)) {
                        gameRoomController.stopPublish();
                    }
                }
            }
            // Set after the mic handling above, because that block reads the mic state from before
            // this result.
            micController.setSeated(result.isSeat);

            if (getActiveUserLayout().isMeSeated()) {
                if (!GameType.isKillGame(gameInfo.getId()) && !isLudoGame() && !GameType.isNativeGame(gameInfo.getId())) {
                    GameRoomViewHelper.getSeatGuideLayout(gameRoomSeatGuideLayoutVs, this, true).buildGuideView(gameRoomInfo.maxUserCount, gameMicUpView, guideShown, needOpenMic, false, gameStatusLayout, getActiveUserLayout(), isLudoGame());
                }
            } else {
                showViewerGuide();
            }

            refreshLudoEmptyPosition();
        } else {
            // isTipNetError picks between a toast and a silent check. The toast text depends on
            // whether this was a sit-down or a stand-up.
            boolean isErr = result.isTipNetError ? NetErrorHandler.checkErrorWithTip(result.errorCode, ResourceUtils.getString(result.isSeat ? R.string.string_game_seat_down_failed : R.string.string_game_seat_up_failed)) :
                    NetErrorHandler.checkErrorSilently(result.errorCode);

            if (isErr)
                exitActivity();
        }
    }

    /**
     * The viewer count is taken from the list size whenever a response exists, even when flag is
     * false.
     */
    public void onViewerListResult(GameRoomViewerListHandler.Result result) {
        if (CheckUtils.isNotNull(result.gameRoomViewerListRsp)) {
            commonToolbar.setGameRoomViewerNum(result.gameRoomViewerListRsp.gameUserInfoList.size());
        }

        if (result.flag && CheckUtils.isNotNull(result.gameRoomViewerListRsp)) {
            // The head list is rebuilt only on success. Every entry starts with userNum 0 and not
            // selected.
            userHeadInfoList.clear();

            if (CheckUtils.isNotEmptyList(result.gameRoomViewerListRsp.gameUserInfoList)) {
                for (int i = 0; i < result.gameRoomViewerListRsp.gameUserInfoList.size(); i++) {
                    GameUserInfo gameUserInfo = result.gameRoomViewerListRsp.gameUserInfoList.get(i);
                    UserHeadInfoBean userHeadInfoBean = new UserHeadInfoBean();
                    userHeadInfoBean.userNum = 0;
                    userHeadInfoBean.userName = gameUserInfo.userName;
                    userHeadInfoBean.userAvatar = gameUserInfo.userAvatar;
                    userHeadInfoBean.uid = gameUserInfo.uid;
                    userHeadInfoBean.isSelect = false;
                    userHeadInfoList.add(userHeadInfoBean);
                }
            }

            //如果这游戏的话同步数据给游戏
            if (GameType.isKillGame(gameInfo.getId())) {
                if (CheckUtils.isNotNull(killGameHelper)) {
                    // The static field now refers to this same list instance. A later clear() here
                    // also empties what the kill game sees.
                    KillGameController.waitingUsers = userHeadInfoList;
                }
            }
        }

        GameViewerLayout gameViewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
        if (CheckUtils.isNotNull(gameViewerLayout)) {
            if (CheckUtils.isNotNull(result.gameRoomViewerListRsp)) {
                gameViewerLayout.updateViewerData(result.gameRoomViewerListRsp.gameUserInfoList);
            } else {
                ViewVisibleUtils.setVisibleGone(gameViewerLayout, false);
                if (!result.flag && NetErrorHandler.checkError(result.errorCode)) {
                    exitActivity();
                }
            }
        }
    }

    /**
     * A page id of zero shows no dialog.
     */
    public void showSensitiveWordsTips() {
        long uid = GameRoomService.getInstance().getPageId();
        if (CheckUtils.isZero(uid)) {
            return;
        }

        SensitiveWordsSecurityTipsDialog.newInstance(getSupportFragmentManager(), uid, true, true);
    }

    /**
     * The message age is the server time minus the message timestamp, in ms. The age must be
     * strictly between 0 and 300000. For example, sent at 1000000 and checked at 1200000 gives
     * 200000, which is allowed. An age of exactly 300000, or of 0 or less, shows the timeout tip.
     */
    public void withdrawSingleMessage(MsgEntity msgEntity) {
        long currentTime = SensitiveWordCache.getServerTime() - msgEntity.timestamp;
        // withdrawing is only allowed within 5 minutes
        if (currentTime > 0L && currentTime < 300000L) {
            if (CheckUtils.isNotNull(singleChatFragment)) {
                singleChatFragment.onWithdrawStart();
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("flag", msgEntity);
            sendMessengerRequest(GameMessengerType.gameRoomWithdrawSingleMsgRequest.value(), bundle);
        } else {
            if (CheckUtils.isNotNull(singleChatFragment)) {
                singleChatFragment.showTip(ResourceUtils.getString(R.string.string_msg_opt_withdraw_tip_timeout));
            }
        }
    }

    /**
     * A null price does nothing. When lastRevealTime is at least coinPrice (e.g. 50 against a
     * price of 50), the purchase request is sent with the room id under a loading dialog.
     * Otherwise the pay dialog opens for that price.
     */
    protected void buyTimeThiefOrStrengthen(int blackGoodsTypeValue, BlackStoreGoods.PriceBean priceBean) {
        if (!CheckUtils.isNotNull(priceBean)) {
            return;
        }

        long value = priceBean.coinPrice;
        if (SensitiveWordCache.lastRevealTime >= value) {
            LoadingDialog.showLoading(loadingDialog);
            Bundle bundle = new Bundle();
            bundle.putInt("blackGoodsTypeValue", blackGoodsTypeValue);
            bundle.putSerializable("priceBean", priceBean);
            bundle.putLong("roomid", gameRoomInfo.gameRoomIdentity.roomId);
            sendMessengerRequest(GameMessengerType.buyTimeThiefOrStrengthenInGameRoomRequest.value(), bundle);
        } else {
            BlackStoreGoodsForPay blackStoreGoodsForPay = new BlackStoreGoodsForPay();
            blackStoreGoodsForPay.goodsTypeValue = blackGoodsTypeValue;
            blackStoreGoodsForPay.priceBean = priceBean;
            MDBasePayDialogFragment.newFragment(getSupportFragmentManager(), true, PaySource.BlackStreet, value, blackStoreGoodsForPay);
        }
    }

    /**
     * Repeated fast clicks are ignored. Only a uid that is currently seated triggers the query,
     * together with the flowers guide visibility.
     */
    @Override
    public void onUserRemoved(long uid) {
        if (CheckUtils.isFastClick()) {
            return;
        }
        GameSeatInfo gameSeatInfo = getActiveUserLayout().findSeatUser(uid);
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            queryOfficialMsg(gameSeatInfo.gameUserInfo, flowersGuideLayoutVs.isVivibility());
        }
    }
}
