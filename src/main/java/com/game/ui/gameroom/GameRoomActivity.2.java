package com.game.ui.gameroom;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import app.chat.gameinvite.CocosGameService;
import game.pref.GameTipApkPref;
import game.pref.GameTipPointPref;
import base.common.logger.LogListener;
import base.common.logger.TestLogger;
import base.common.logger.TimeCostLogger;
import base.sys.permission.PermissionRequester;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import butterknife.BindView;
import com.game.friends.android.R;
import com.game.model.goods.AddOilInRoomBean;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameRoomType;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.net.parse.UserInfoConverter;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.alert.GameAlertDialogFactory;
import com.game.ui.dialog.alert.GameDialogClickListener;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomDataHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.MicLayoutHelper;
import com.game.util.GameLogger;
import com.game.widget.GameMicLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameSizeFrameLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.GameViewerLayout;
import com.game.widget.KillGameBgLayout;
import com.game.widget.LiveMessageListView;
import com.game.widget.LudoGameBgLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyGameCountDownView;
import com.game.widget.NewMonopolyQRCodeView;
import com.game.widget.OnChatMsgScrollListener;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.MeService;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.game.notify.action.GoodsActionMenu;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.telnono.gamebaloot.callback.AppCallback;
import com.telnono.gamelib.listener.DataListener;
import com.telnono.gamelib.listener.UserListener;
import com.telnono.gamemonopoly.MoGameLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRoomActivity extends GameRoomBaseActivity implements CommonToolbar.ToolbarHelpClickListener,
        CommonToolbar.ToolbarClickListener,GameRoomUserBaseLayout.GameRoomUserCallBack ,
        GameDialogClickListener, OnChatMsgScrollListener,
        SocketEventCenter.SocketEventListener, GameMsgKeyBoardBarFragment.KeyBoardCallback, LogListener,
        GameRoomVoiceTypeTipDialog.GameRoomVoiceTypeTipListener, UserInfoInRoomOtherDialog.OnUserUidListener,
        GameRoomSingleChatFragment.SendListener,AppCallback , DataListener, UserListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_click_img)
    ImageView clickImg;
    @BindView(R.id.id_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.id_game_room_give_flowers_guide_vs)
    GameViewStub flowersGuideLayoutVs;
    @BindView(R.id.id_game_room_seat_guide_layout_vs)
    GameViewStub gameRoomSeatGuideLayoutVs;
    @BindView(R.id.id_game_room_spectate_toast_vs)
    GameViewStub gameRoomSpectateToastLayoutVs;
    @BindView(R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;
    @BindView(R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;
    @BindView(R.id.id_game_room_view)
    GameSizeFrameLayout gameSizeFrameLayout;
    @BindView(R.id.id_game_room_msg_drag_layout)
    GameMsgDragLayout gameMsgDragLayout;
    @BindView(R.id.id_game_mic_up_view)
    GameMicLayout gameMicUpView;
    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;
    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;
    @BindView(R.id.id_kill_game_bg_view)
    KillGameBgLayout killGameBgLayout;
    @BindView(R.id.id_game_room_kickout_animation_vs)
    GameViewStub kickOutAnimationVs;
    @BindView(R.id.id_tips_frame)
    FrameLayout tipsContainer;
    @BindView(R.id.id_tips_text)
    TextView tipsText;
    LudoGameReadyUserLayout ludoReadyUserLayout;
    LudoGameBgLayout ludoBgLayout;
    private NewMonopolyGameCountDownView monopolyCountDownView;
    private View gameView;
    private NewMonopolyQRCodeView monopolyQrCodeView;
    private KillGameController killGameHelper;
    private List<GameMsgEntity> pendingMsgs = new ArrayList<>();
    private GameRoomMsgAdapter msgAdapter;

    private GameRoomVoiceManager gameRoomController;
    private MicLayoutHelper micController;
    private InGameRoomRsp inGameRoomRsp;
    private GameInfo gameInfo;
    private GameRoomInfo gameRoomInfo;
    private Timer timer;
    private TimerTask timerTask;
    private GameMsgSeatOnOffNty seatOnOffNty;

    private int guideStep = 0;
    private boolean guideShown = false;

    private String inviteCode;
    private boolean hasPrivateFlag;
    private boolean isFlowerGuideShowing;
    private boolean clickVisible = true;

    private boolean isAddingOil;

    /**
     * Applies a room snapshot, either on first entry or on a quick refresh (isQuick). A null
     * response returns before anything changes. gameInfo, gameRoomInfo, gameRoomController and
     * micController are dereferenced without checks, so they must already be set. Seats are
     * initialised on the voice controller before the seat layout is filled.
     */
    private void onInGameRoomRsp(InGameRoomRsp inGameRoomRsp, boolean isInGameRoom, boolean isQuick) {
        if (CheckUtils.isNull(inGameRoomRsp)) {
            return;
        }

        gameRoomController.initSeats(inGameRoomRsp);

        if (GameType.isKillGame(gameInfo.getGameType())&&CheckUtils.isNotNull(killGameHelper)) {
            killGameHelper.sendRequestWithId(gameRoomInfo.gameRoomIdentity.roomId + "");
        }

        // Stored before the state bundle is built, because the lines below read isPrivate through
        // this field.
        this.inGameRoomRsp = inGameRoomRsp;

        int messengerValue = GameMessengerType.updateUserGameStatus.value();
        boolean isPrivate = this.inGameRoomRsp.isPrivate;
        // The two flags are always opposite: a private room sends (true, false, ...) and a public
        // one sends (false, true, ...).
        sendMessage(messengerValue, GameRoomBundles.createRoomStateBundle(isPrivate, !isPrivate, false, false));

        Bundle bundle = GameRoomBundles.createIdentityBundle(gameRoomInfo.gameRoomIdentity);
        // Only a first entry adds "inRoomFlag"; a quick refresh leaves the key absent.
        if (!isQuick) {
            bundle.putBoolean("inRoomFlag",true);
        }
        sendMessage(GameMessengerType.sendGameViewersReq.value(),bundle);

        // The seat layout must be filled before isMeSeated and isMeMic are read, or the mic
        // controller would get the previous seating.
        getActiveUserLayout().inRoomInitSeatUserInfo(inGameRoomRsp.gameSeatInfoList);
        refreshLudoEmptyPosition();

        boolean isMeSeated=getActiveUserLayout().isMeSeated();
        micController.setSeated(isMeSeated);
        micController.setMicUp(getActiveUserLayout().isMeMic());
        // On a quick refresh of New_Monopoly where the user no longer holds a seat, the room is
        // left and a toast is shown. The method does not return here, so the remaining steps still
        // run.
        if (isQuick&&!isMeSeated){
            if (CheckUtils.isNotNull(gameInfo)&& gameInfo.getId() == GameType.New_Monopoly.value){
                exitActivity();
                ToastUtil.showResToast(R.string.string_you_out_of_room);
            }
        }

        startHeartbeat();

        setGameStatus(inGameRoomRsp.gameStatus);
        if (inGameRoomRsp.gameStatus == GameStatus.Ongoing) {
            ViewVisibleUtils.setVisibleGone(clickImg, false);
            ViewVisibleUtils.setVisibleGone(tipsContainer,false);
            if (GameType.isKillGame(gameInfo.getId())){
                sendMessage(GameMessengerType.killGameLiveMessageRequest.value(),null);
            }
            if (GameType.isNativeGame(gameInfo.getId())||isLudoGame()){
                if (isLudoGame()){
                    ViewVisibleUtils.setVisibleGone(false,getActiveUserLayout());
                }
                // Seated players come first, then those who surrendered, so the board update
                // covers both.
                List<GameSeatInfo> loserSeatInfo=new ArrayList<>();
                loserSeatInfo.addAll(inGameRoomRsp.gameSeatInfoList);
                loserSeatInfo.addAll(inGameRoomRsp.gameSurrenderList);

                // The response already reports Ongoing. The seats are pushed only when the local
                // room status agrees.
                if (CheckUtils.isNotNull(gameRoomInfo)&&gameRoomInfo.getGameStatus() == GameStatus.Ongoing) {
                    GameRoomDataHelper.updateGameSeats(gameRoomInfo.gameType, loserSeatInfo, gameView);
                }
                if (GameType.isMonopoly(gameInfo.getId())) {
                    MoGameLayout moGameLayout = GameRoomDataHelper.findMoGameLayout(gameView);
                    if (CheckUtils.isNotNull(moGameLayout)) {
                        moGameLayout.showReadyLayout(false);
                    }
                }

            }
            if (CheckUtils.isNotNull(monopolyQrCodeView)) {
                monopolyQrCodeView.dismiss();
            }

        } else {
            // Only a quick refresh of New_Monopoly outside Ongoing reaches this block. A visible
            // QR view is updated in place with owner and seat count; a hidden one triggers a new
            // request.
            if (isQuick&&CheckUtils.isNotNull(gameInfo)&& GameType.New_Monopoly.value == gameInfo.getId()){
                if (CheckUtils.isNotNull(monopolyQrCodeView)) {
                    if (monopolyQrCodeView.getVisibility() == View.VISIBLE) {
                        monopolyQrCodeView.updateOwner(MeService.isMe(inGameRoomRsp.ownerUid));
                        monopolyQrCodeView.updateUserNum(inGameRoomRsp.gameSeatInfoList.size());
                    } else {
                        requestQrCode(true);
                    }
                }
                if (CheckUtils.isNotNull(gameRoomInfo)) {
                    GameRoomDataHelper.updateGameSeats(gameRoomInfo.gameType, inGameRoomRsp.gameSeatInfoList, gameView);
                }
                MoGameLayout moGameLayout = GameRoomDataHelper.findMoGameLayout(gameView);
                if (CheckUtils.isNotNull(moGameLayout)) {
                    moGameLayout.refreshWaitingLayout();
                    if (CheckUtils.isNotNull(gameRoomInfo)) {
                        GameRoomDataHelper.updateGameSeats(gameRoomInfo.gameType, inGameRoomRsp.gameSeatInfoList, gameView);
                    }
                }
            }

        }
        gameRoomInfo.session = inGameRoomRsp.session;
        commonToolbar.setGameRoomViewerNum(inGameRoomRsp.viewerNum);

        // a count down above ten seconds is treated as invalid
        if (inGameRoomRsp.countDown > 10 * 1000) {
            // The limit is 10 * 1000, so 15000 becomes 0 while 9000 is kept.
            inGameRoomRsp.countDown = 0;
        }

        updateCountDown(inGameRoomRsp.countDown, inGameRoomRsp.gameStatus);

        // First entry shows guides, starts playback and may put the user on the mic. A quick
        // refresh only stops pushing for a user who is not seated.
        if (!isQuick) {
            if (getActiveUserLayout().isMeSeated()) {

                // The seat guide is not built for kill, Ludo or native games.
                if (!GameType.isKillGame(gameInfo.getId())&&!isLudoGame()&&!GameType.isNativeGame(gameInfo.getId())) {
                    GameRoomViewHelper.getSeatGuideTipView(gameRoomSeatGuideLayoutVs, this, true)
                            .buildGuideView(gameRoomInfo.maxUserCount, gameMicUpView, guideShown,
                                    isVoiceOrKillGame(), isInGameRoom, gameStatusLayout, getActiveUserLayout(),false);
                }
            } else {
                showViewerGuide();
            }

            gameRoomController.startPlayUser(gameRoomInfo.gameRoomIdentity.roomId);
            if (!getActiveUserLayout().isMeSeated()) {
                GameRoomViewHelper.animateTextFade(gameRoomSpectateToastLayoutVs, true);
            } else if (isVoiceOrKillGame()) {
                // Auto mic-up happens only when the permission is already granted; no prompt is
                // shown from here.
                if (hasLinkMicPermission()) {
                    GameLogger.logDebug("游戏房间 自动上麦 已经有了权限");
                    requestLinkMic();
                }
            }
        } else {
            gameRoomController.stopPushIfNotSeated(getActiveUserLayout(),micController.isMicUp());
        }
    }

    /**
     * Builds the kill-game controller at most once and registers it as the shared instance. It
     * receives gameView and the active seat layout as they are at call time.
     */
    private void createKillGameHelper() {
        if (GameType.isKillGame(gameInfo.getId())&&CheckUtils.isNull(killGameHelper)) {
            TestLogger.debug("xq_dnbaksdnalsdmnlasdas","gameContentView1： "+gameView);

            killGameHelper = new KillGameController(this, gameView, getActiveUserLayout(),
                    killGameBgLayout, gameRoomController);

            KillGameController.setInstance(killGameHelper);

        }
    }


    /**
     * Takes a seat only when the seat is empty and the game is not Ongoing. For an occupied seat,
     * a toast appears only when every seat is taken; otherwise nothing happens.
     */
    private void requestSeatUp(final int seatNum) {

        if (PermissionRequester.hasPermissions(PermissionSource.GAME_LINK_MIC)) {
            GameLogger.logDebug("游戏房间想坐下 已经有了权限");
            if (CheckUtils.isNotNull(getActiveUserLayout().findSeatUser(seatNum))) {
                if (getActiveUserLayout().isAllSeatUser()) {
                    ToastUtil.showResToast(R.string.string_game_voice_room_late);
                }
            } else {
                if (GameStatus.Ongoing != gameRoomInfo.getGameStatus()) {
                    sendSeatOnOff(seatNum, true, true, true, false);
                }
            }

        } else {
            GameLogger.logDebug("游戏房间想坐下 请求权限");
            PermissionRequester.requestPermissions(this, PermissionSource.GAME_LINK_MIC,
                    new ActivityPermissionCallback(this) {
                        @Override
                        public void handleResult(Activity target, boolean isGaintSuccess, boolean isNotRemind, PermissionSource permissionSource) {
                            GameLogger.logDebug("游戏房间想坐下 请求权限 onResult isGaintSuccess:" + isGaintSuccess);
                            // The seat is looked up again after the grant, since seating may have
                            // changed while the permission dialog was open.
                            if (isGaintSuccess) {
                                if (CheckUtils.isNotNull(getActiveUserLayout().findSeatUser(seatNum))) {
                                    if (getActiveUserLayout().isAllSeatUser()) {
                                        ToastUtil.showResToast(R.string.string_game_voice_room_late);
                                    }
                                } else {
                                    if (GameStatus.Ongoing != gameRoomInfo.getGameStatus()) {
                                        sendSeatOnOff(seatNum, true, true, true, false);
                                    }
                                }
                            } else {
                                ToastUtil.showResToast(R.string.string_game_voice_room_no_permission);
                            }
                        }
                    });
        }
    }


    /**
     * Requires inGameRoomRsp to be set, because the adapter room type, the title and the tips are
     * all read from it.
     */
    private void setupGameViews() {
        if (CheckUtils.isNotNull(drawerLayout)) {
            // Locks the start drawer closed, so a swipe cannot open it in the game room.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START);
        }
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 21");
        commonToolbar.setToolbarWithHelpClickListener(this);
        commonToolbar.setToolbarClickListener(this);

        getActiveUserLayout().setMaxUserLimit(gameRoomInfo.maxUserCount,this, gameInfo.getGameType());

        if (GameType.isBaloot(gameInfo.getId())) {
            commonToolbar.setShowHelp(R.drawable.baloot_help);
        }else if (GameType.isMonopoly(gameInfo.getId())) {
            commonToolbar.setShowHelp(R.drawable.monopoly_help);
        }else if (isLudoGame()){
            commonToolbar.setShowHelp(R.drawable.ludo_help);
        }

        if (CheckUtils.isNotNull(gameInfo)&& GameType.New_Monopoly.value == gameInfo.getId()){
            commonToolbar.setRightMenuVisible(false);
            commonToolbar.setRightIconVisible(false);
        }


        // Ludo and native games use the Ludo ready layout. All other games use the status layout,
        // and both share the same invite action.
        if (isLudoGame()||GameType.isNativeGame(gameInfo.getId())){
            ludoReadyUserLayout.initGameInfo(gameInfo);
            ludoBgLayout.initGameInfo(gameInfo);
            ludoReadyUserLayout.setGameSizeFrameLayout( gameSizeFrameLayout);
            ludoReadyUserLayout.setGamingBgView(gameInfo.getGameType());
            ludoReadyUserLayout.setInvitationClickListener(gameInfo.getId(), new RecyclerItemClickListener(this) {
                @Override
                protected void onViewClick(View v, AppCompatActivity activity) {
                    shareRoom();
                }
            });
        } else {
            gameStatusLayout.initGameInfo(gameInfo);

            gameStatusLayout.setGameSizeFrameLayout(gameSizeFrameLayout);
            gameStatusLayout.setGamingBgView(gameInfo.getGameType());

            gameStatusLayout.setInvitationClickListener(new RecyclerItemClickListener(this) {
                @Override
                protected void onViewClick(View v, AppCompatActivity activity) {
                    shareRoom();
                }
            });

        }

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 25");

        if (CheckUtils.isNotNull(liveMessageListView)) {
            liveMessageListView.setOnChatMsgScrollListener(this);

            msgAdapter = new GameRoomMsgAdapter(this, liveMessageListView,
                    new RecyclerItemClickListener(this) {
                        @Override
                        protected void onViewClick(View v, AppCompatActivity activity) {
                            GameMsgEntity msgEntity = (GameMsgEntity) ViewUtil.getTag(v, R.id.info_tag);
                            if (CheckUtils.isNotNull(msgEntity)) {
                                // View type 1 carries notifications. An add-oil notice sends one
                                // list request; isAddingOil is set before sending and blocks
                                // further requests while it stays set.
                                if (msgEntity.getViewType() == 1) {
                                    if(msgEntity.msgType == GameMsgType.NOTIFY_ADD_OIL_IN_ROOM && CheckUtils.isNotNull(msgEntity.content)){
                                        Object content = msgEntity.content;
                                        if(content instanceof GameNotifyMsg){
                                             Object extra =((GameNotifyMsg) content).extendInfo;
                                             if(extra instanceof AddOilInRoomBean){
                                                 AddOilInRoomBean bean  = (AddOilInRoomBean) extra;
                                                 if(bean.isCanAddOil() && !isAddingOil){
                                                     isAddingOil = true;
                                                     Bundle bundle = new Bundle();
                                                     bundle.putSerializable("key", bean);
                                                     bundle.putLong("roomId",gameRoomInfo.gameRoomIdentity.roomId);
                                                     sendMessage(GameMessengerType.oilListMsgRequest.value(),bundle);
                                                 }
                                             }
                                        }
                                    }
                                } else if (msgEntity.getViewType() == 0) {
                                    // View type 0 plain-text messages from other users open the
                                    // official message query; the user's own messages are ignored.
                                    if (msgEntity.msgType == GameMsgType.LIVE_PLAIN_TEXT) {
                                        GameUserInfo fromUserInfo = UserInfoConverter.fromMsgEntity(msgEntity);
                                        if (CheckUtils.isNotNull(fromUserInfo)) {
                                            if(!MeService.isMe(fromUserInfo.uid)){
                                                queryOfficialMsg(fromUserInfo,flowersGuideLayoutVs.isVivibility());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }, inGameRoomRsp.isPrivate?GameRoomType.GamePrivate : GameRoomType.Game);

            TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 28");
            msgAdapter.setMsgBindParam(new GoodsActionMenu(this));

            msgAdapter.setContentClickListener(new RecyclerItemClickListener(this) {
                @Override
                protected void onViewClick(View v, AppCompatActivity activity) {
                    GameMsgEntity msgEntity = (GameMsgEntity) ViewUtil.getTag(v, R.id.info_tag);

                    if (CheckUtils.isNotNull(msgEntity)) {
                        // A shield-guard message shows loading only when eventBus exists, then
                        // sends the shield request. Any other content click adds the sender to the
                        // on-look list, tells the game service and refreshes the shield state.
                        if (msgEntity.msgType == GameMsgType.ROOM_KICK_OUT_SHIELD_GUARD) {
                            if(CheckUtils.isNotNull(eventBus)){
                                LoadingDialog.showLoading(eventBus);
                            }
                            sendMessage(GameMessengerType.requestShieldInGameRoomRequest.value(),null);

                        } else {
                            long uid = msgEntity.fromId;
                            GameRoomService.getInstance().addOnLookUid(uid);
                            CocosGameService.sendBlockUser();
                            onUserShieldChanged(msgEntity.fromId);
                        }
                    }
                }
            });

            liveMessageListView.setAdapter(msgAdapter);
        }
        // Sending stays disabled until something else enables it.
        ViewUtil.setEnabled(sendMsgView, false);


        if (!GameType.isKillGame(gameInfo.getId()) && CheckUtils.isNotNull(gameMsgDragLayout)) {
            gameMsgDragLayout.initPosition();
        }

        if (inGameRoomRsp.isPrivate) {// 自定义房

            commonToolbar.setTitle(gameInfo.getGameName());

            if (isLudoGame()||GameType.isBaloot(gameInfo.getId())){
                ludoReadyUserLayout.setInviteTitle(R.string.string_share_with_friend);
            }else {
                gameStatusLayout.setInviteTitle(R.string.string_share_with_friend);
            }

        } else {
            commonToolbar.setTitle(gameRoomInfo.roomName);

            if (isLudoGame()||GameType.isBaloot(gameInfo.getId())){
                ludoReadyUserLayout.setInviteTitle(R.string.string_share_with_friend);
            }else {
                gameStatusLayout.setInviteTitle(R.string.string_play_with_friends);
            }
        }

        // Right types numbered 2 or 3 show the invite guide whoever created the room.
        if (inGameRoomRsp.gamePrivateRoomRightType.getNumber() == 2
                || inGameRoomRsp.gamePrivateRoomRightType.getNumber() == 3) {
            if (isLudoGame()||GameType.isNativeGame(gameInfo.getId())){
                ludoReadyUserLayout.setPrivateRoomGuide();
            }else {
                TextViewUtils.setText(tipsText,R.string.game_room_creater_invite_tips);
                showClickHint(true);
                ViewVisibleUtils.setVisibleGone(tipsContainer, true);
            }
        } else {
            // The creator gets the invite tip, except in Ludo. For others the tips stay hidden; a
            // public Draw or Sound room still shows the click hint, every other room hides it, and
            // clickVisible is cleared.
            if (isMeUin(inGameRoomRsp.createUin)) {
                if (!isLudoGame()) {
                    TextViewUtils.setText(tipsText,ResourceUtils.getString(R.string.game_room_creater_invite_tips));
                    showClickHint(true);
                    ViewVisibleUtils.setVisibleGone(tipsContainer,true);
                }
            }else {
                ViewVisibleUtils.setVisibleGone(tipsContainer, false);
                if (!inGameRoomRsp.isPrivate){
                    GameType type= gameRoomInfo.gameType;
                    if (type==GameType.Draw||type==GameType.Sound){
                        showClickHint(true);
                    }else {
                        showClickHint(false);
                    }
                }else {
                    showClickHint(false);
                }

                clickVisible=false;
            }
        }

        GameRoomViewHelper.hideVipUpgradeFrame(kickOutAnimationVs);
        // For New_Monopoly outside Ongoing, the QR code is requested once the toolbar is attached
        // to a window. The listener is never removed, so every later attach requests it again.
        if (CheckUtils.isNotNull(gameInfo)&& gameInfo.getId() == GameType.New_Monopoly.value
                &&CheckUtils.isNotNull(gameRoomInfo)&& gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
            commonToolbar.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    isFlowerGuideShowing = true;
                    requestQrCode(false);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            });
        }
    }

    public interface FallingViewListener {
        void onFallingViewVisibleListener(boolean bit);
    }

    private boolean isMeUin(long uin) {
        return MeService.isMe(uin);
    }

    private boolean hasLinkMicPermission() {
        return PermissionRequester.hasPermissions(PermissionSource.GAME_LINK_MIC);
    }

    /**
     * Sends the number of seated users together with the ids of the users in seats.
     */
    private void refreshSeatUsers() {
        sendFlowerGuideRequest(getActiveUserLayout().numberOfUser(), getActiveUserLayout().userIdOfUserInSeat());
    }

    /**
     * The viewer guide shows once. The tip is marked shown before it is displayed, and native
     * games never show it. When the tip-point preference already says no, the tip is marked shown
     * without displaying, so it is not considered again.
     */
    private void showViewerGuide() {
        if (GameTipPointPref.shouldShowTipPoint("GAME_GUIDE_TIP_ROOM_LOOKER")
                && GameTipApkPref.shouldShowApkTip("GAME_GUIDE_TIP_ROOM_LOOKER")&&!GameType.isNativeGame(gameInfo.getId())) {
            GameTipApkPref.markApkTipShown("GAME_GUIDE_TIP_ROOM_LOOKER");

            GameViewerLayout gameViewer=GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this,true);
            if (CheckUtils.isNotNull(gameViewer)){
                gameViewer.showViewers( commonToolbar.getGameRoomViewerView());
                gameViewer.buildUserStatus(gameRoomInfo.getGameStatus(), getActiveUserLayout().isMeSeated(), guideStep);
            }
            // Viewers are requested again so the guide refers to the current viewer list.
            Bundle bundle = GameRoomBundles.createIdentityBundle(gameRoomInfo.gameRoomIdentity);
            sendMessage(GameMessengerType.sendGameViewersReq.value(), bundle);
        }

        else if (!GameTipPointPref.shouldShowTipPoint("GAME_GUIDE_TIP_ROOM_LOOKER")
                && GameTipApkPref.shouldShowApkTip("GAME_GUIDE_TIP_ROOM_LOOKER")){
            GameTipApkPref.markApkTipShown("GAME_GUIDE_TIP_ROOM_LOOKER");
        }
    }

    /**
     * Reads the type from gameRoomInfo, not gameInfo.
     */
    private boolean isVoiceOrKillGame() {
        return GameType.isGameVoiceType(gameRoomInfo.gameType) || GameType.isKillGame(gameRoomInfo.gameType);
    }


    private void sendRoomEvent(String eventName, int audioType) {
        // Kill games never send this login event.
        if (!GameType.isKillGame(gameInfo.getId())) {
            CocosGameService.sendLogin(gameRoomInfo.gameRoomIdentity.roomId, MeService.getMeUid(),
                    eventName,gameInfo, hasPrivateFlag, inviteCode, audioType);
        }
    }

    private void showDialog(Bundle bundle) {
        GameAlertDialogFactory.createSensitiveWordDialog(this, this, bundle);
    }

    /**
     * The receiver reads the payload under the keys "flag" and "data".
     */
    private void sendNativeGameData(int flag, byte[] data) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        bundle.putByteArray("data", data);
        sendMessage(GameMessengerType.sendNativeGameReq.value(), bundle);
    }


}
