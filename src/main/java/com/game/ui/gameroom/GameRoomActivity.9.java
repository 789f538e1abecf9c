package com.game.ui.gameroom;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import base.common.logger.LogListener;
import base.common.logger.LogProcessor;
import base.common.logger.TimeCostLogger;

import butterknife.BindView;
import com.game.friends.android.R;
import com.game.model.room.GameDrawAvatar;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSensitiveInfo;
import com.game.model.room.GameStatus;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.GameDialogs;
import com.game.ui.dialog.GameRoomExitDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.service.KickEffectManager;
import com.game.ui.gameroom.service.RoomViewHolder;
import com.game.ui.gameroom.util.GameRoomMsgHelper;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.MicLayoutHelper;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GameViewUtils;
import com.game.util.GameProcessKiller;
import com.game.util.GameRoomSource;
import com.game.util.RoomGiftAnimUtils;
import com.game.util.log.GameLog;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameMicLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.GameViewerLayout;
import com.game.widget.LudoGameBgLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyGameCountDownView;
import com.game.widget.NewMonopolyQRCodeView;
import com.game.widget.NewMonopolyUserInRoomView;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.room.GameView;
import com.lanvalix.data.model.GameType;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.MeService;
import com.telnono.gamebaloot.callback.AppCallback;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gamelib.listener.DataListener;
import com.telnono.gamelib.listener.UserListener;
import com.telnono.gameludo.view.LudoOGL;
import com.telnono.gamemonopoly.MoGameLayout;

import app.util.CheckUtils;

import app.chat.gameinvite.CocosGameListener;
import game.data.pref.GameIntroPref;
import game.pref.GameTipApkPref;
import game.pref.GameTipPointPref;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;

import org.cocos2dx.javascript.CocosGameApi;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * The game room screen. It hosts exactly one game view, chosen by game id: the kill game view,
 * Baloot, Monopoly, Ludo, or a Cocos game. It also receives that game's callbacks.
 */
public class GameRoomActivity extends GameRoomBaseActivity implements CommonToolbar.ToolbarClickListener,
        GameRoomUserBaseLayout.GameRoomUserCallBack, GameDialogs.GameDialogClickListener, OnChatMsgScrollListener, SocketEventCenter.SocketEventListener,
        GameMsgKeyBoardBarFragment.KeyBoardCallback, LogListener, GameRoomVoiceTypeTipDialog.GameRoomVoiceTypeTipListener, UserInfoInRoomOtherDialog.OnUserUidListener,
        GameRoomSingleChatFragment.SendListener, AppCallback, DataListener, UserListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_game_view_monopoly_vs)
    GameViewStub gameMonoVs;
    @BindView(R.id.id_game_view_ludo_vs)
    GameViewStub newLudoGameVs;
    @BindView(R.id.id_game_view_native_vs)
    GameViewStub gameNativeVs;
    /**
     * cocos
     */
    @BindView(R.id.id_game_view_cocos_vs)
    GameViewStub gameCocoVs;
    private View gameView;
    @BindView(R.id.id_game_mic_up_view)
    GameMicLayout gameMicUpView;
    @BindView(R.id.id_game_room_gift_layout_vs)
    GameGiftLayout giftLayoutVs;
    @BindView(R.id.id_game_room_draw_guide_layout_vs)
    GameViewStub drawGuideLayoutVs;
    @BindView(R.id.id_room_game_view)
    GameView killGameView;
    @BindView(R.id.id_id_game_user_bg_layout)
    View gameUserBgView;
    @BindView(R.id.id_game_room_seat_guide_layout_vs)
    GameViewStub gameRoomSeatGuideLayoutVs;
    @BindView(R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;
    @BindView(R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;
    @BindView(R.id.id_game_room_user_simple_vs)
    GameViewStub userSimpleVs;

    @BindView(R.id.id_ludo_ready_layout_vs)
    GameViewStub ludoReadyLayoutVs;
    LudoGameReadyUserLayout ludoReadyUserLayout;
    @BindView(R.id.id_ludo_bg_layout_vs)
    GameViewStub ludoBgLayoutVs;
    LudoGameBgLayout ludoBgLayout;
    @BindView(R.id.id_ramadan_view_vs)
    GameViewStub ramadanViewVs;
    @BindView(R.id.id_ramadan_view_text_vs)
    GameViewStub ramadanViewTextVs;
    @BindView(R.id.id_room_police_layout)
    GameMsgDragLayout policeDragLayout;
    @BindView(R.id.id_monopoly_game_qrcode_vs)
    GameViewStub monopolyGameQRCodeVs;
    @BindView(R.id.id_monopoly_game_countdown_vs)
    GameViewStub monopolyGameCountdownVs;
    @BindView(R.id.id_monopoly_game_user_in_room_vs)
    GameViewStub monopolyGameUserInRoomVs;
    private NewMonopolyGameCountDownView monopolyCountDownView;
    private NewMonopolyQRCodeView monopolyQrCodeView;
    private NewMonopolyUserInRoomView monopolyUserInRoomView;
    private int guideStep = 0;
    private String inviteCode;
    private GameRoomInfo gameRoomInfo;
    private GameInfo gameInfo;
    private GameRoomSource roomSource;
    private GameRoomExitDialog exitDialog;
    private GameRoomVoiceManager gameRoomController;
    private List<GameMsgEntity> pendingMsgs = new ArrayList<GameMsgEntity>();
    private MicLayoutHelper micController;
    private KillGameController killGameHelper;
    private ObjectAnimator clickAnimator;
    private CountDownTimer countDownTimer;
    private GameRoomMsgAdapter msgAdapter;
    private long gameInitTime;
    private GameMsgSeatOnOffNty seatOnOffNty;
    private InGameRoomRsp inGameRoomRsp;
    private TimerTask timerTask;
    private boolean guideShown = false;
    private boolean hasPrivateFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the intent check, so it also happens for a room that finishes at once.
        // onDestroy posts this activity again in that case too.
        EventBusManager.postStickyEvent(this);

        inviteCode = getIntent().getStringExtra("country");
        gameRoomInfo = (GameRoomInfo) getIntent().getSerializableExtra("tag");
        gameInfo = (GameInfo) getIntent().getSerializableExtra("GAMEINFO");
        guideShown = getIntent().getBooleanExtra("extendInfo", false);
        inGameRoomRsp = (InGameRoomRsp) getIntent().getSerializableExtra("INGAMEROOMRSP");
        roomSource = (GameRoomSource) (getIntent().getSerializableExtra("FROM_TAG"));
        // These static SensitiveWordCache fields are shared by every instance and are set before
        // the intent check. A room that is rejected still overwrites the values left by the
        // previous room.
        SensitiveWordCache.lastRevealTime = getIntent().getLongExtra("balance", 0);
        // The server time is paired with the elapsed-realtime reading taken with it. When the
        // extras are absent, both default to this device's current clocks, so the pair still
        // matches.
        SensitiveWordCache.syncServerTime(getIntent().getLongExtra("serverTime", System.currentTimeMillis()),
                getIntent().getLongExtra("elapsedRealtime", SystemClock.elapsedRealtime()));
        SensitiveWordCache.addIgnoredConvs((GameSensitiveInfo) getIntent().getSerializableExtra("sensitive"));
        SensitiveWordCache.hideEnabled = getIntent().getBooleanExtra("showFlag1", false);
        SensitiveWordCache.micMuted = getIntent().getBooleanExtra("showFlag2", false);
        boolean isVoiceTypeTipIsIgnore = getIntent().getBooleanExtra("VOICE_GAME_TYPE_TIP_IS_IGNORE", false);
        this.hasPrivateFlag = getIntent().getBooleanExtra("flag", false);

        // Leave before any room setup if the room info, room response or game info is missing, or
        // if the game type and seat count are rejected. Everything below reads these three objects
        // without re-checking them, so this return must stay ahead of that code.
        if (CheckUtils.isNull(gameRoomInfo) ||
                CheckUtils.isNull(inGameRoomRsp) ||
                CheckUtils.isNull(gameInfo) ||
                GameViewUtils.rejectIfNotGame(gameRoomInfo.gameType, gameRoomInfo.maxUserCount, true)) {
            GameLog.logDebug("intent info is null");
            finish();
            return;
        }

        // The room identity is registered with the service before any game view is created.
        GameRoomService.getInstance().setRoomIdentity(gameRoomInfo.gameRoomIdentity, gameInfo.getGameType());

        // Keeps the screen on for as long as this window is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 7");

        // Kill games use their own layout. All other games share the general room layout.
        setContentView(GameType.isKillGame(gameInfo.getId()) ? R.layout.include_game_room_main_layout_kill : R.layout.activity_game_game_room_layout);

        // The Ludo and native ready and background stubs are inflated here, before the game view
        // branch, because each branch below calls loadGameFinished on them. The ready layout
        // starts hidden.
        if (isLudoGame() || GameType.isNativeGame(gameInfo.getId())) {
            ludoReadyUserLayout = (LudoGameReadyUserLayout) GameViewUtils.inflateStub(ludoReadyLayoutVs, true);
            ludoBgLayout = (LudoGameBgLayout) GameViewUtils.inflateStub(ludoBgLayoutVs, true);

            ViewVisibleUtils.setVisibleGone(false, ludoReadyUserLayout);
        }

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 9");

        micController = new MicLayoutHelper(gameMicUpView);
        // When the guide was already shown, the seat, mic-up and looker tips are marked as shown
        // so they do not appear again.
        if (guideShown) {
            GameTipApkPref.markApkTipShown("GAME_GUIDE_TIP_ROOM_SEAT");
            GameTipApkPref.markApkTipShown("GAME_GUIDE_TIP_ROOM_MIC_UP");
            GameTipApkPref.markApkTipShown("GAME_GUIDE_TIP_ROOM_LOOKER");
        }
        // The voice tip point is re-enabled or disabled on every entry, according to the intent
        // flag.
        if (isVoiceTypeTipIsIgnore) {
            GameTipPointPref.disableTipPoint("GAME_VOICE_TIP_ROOM_TIP");
        } else {
            GameTipPointPref.enableTipPoint("GAME_VOICE_TIP_ROOM_TIP");
        }
        gameRoomController = new GameRoomVoiceManager(gameRoomInfo.gameType);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 10");

        GameRoomMsgHelper.registerGameMsgHandlers(this);

        if (isLudoGame() || GameType.isNativeGame(gameInfo.getId())) {
            if (CheckUtils.isNotNull(gameUserBgView)) {
                this.gameUserBgView.setBackground(null);
            }
            ViewVisibleUtils.setVisibleGone(gameStatusLayout, false);
        }

        // The kill game is tested first, so a kill game id never reaches the native or Ludo
        // branches. Its status layout is hidden just as it is for Ludo and native games.
        if (GameType.isKillGame(gameInfo.getId())) {
            gameView = killGameView;
            ViewVisibleUtils.setVisibleGone(gameStatusLayout, false);
        } else if (GameType.isNativeGame(gameInfo.getGameType().value)
                || isLudoGame()) {
            if (GameType.isBaloot(gameInfo.getId())) {
                this.gameView = GameViewUtils.inflateStub(gameNativeVs, true).findViewById(R.id.id_game_native_view);
                RoomViewHolder.setView((BaloOGL) this.gameView, gameInfo.getGameType());
                if (CheckUtils.isNotNull(gameRoomInfo)
                        && CheckUtils.isNotNull(ludoReadyUserLayout)
                        && CheckUtils.isNotNull(ludoBgLayout)) {
                    ludoReadyUserLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                    ludoBgLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                }

            } else if (GameType.isMonopoly(gameInfo.getId())) {
                this.gameView = GameViewUtils.inflateStub(gameMonoVs, true).findViewById(R.id.id_monopoly_game_view);
                RoomViewHolder.setView((MoGameLayout) this.gameView, gameInfo.getGameType());
                if (CheckUtils.isNotNull(gameRoomInfo)
                        && CheckUtils.isNotNull(ludoReadyUserLayout)
                        && CheckUtils.isNotNull(ludoBgLayout)) {
                    ludoReadyUserLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                    ludoBgLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                }
                // Only New_Monopoly gets the countdown, QR code and user-in-room views. All three
                // start hidden.
                if(gameInfo.getId() == GameType.New_Monopoly.value){
                    monopolyCountDownView = (NewMonopolyGameCountDownView) GameViewUtils.inflateStub(monopolyGameCountdownVs,true).findViewById(R.id.id_monopoly_countdown_view);
                    monopolyQrCodeView = (NewMonopolyQRCodeView) GameViewUtils.inflateStub(monopolyGameQRCodeVs,true).findViewById(R.id.id_monopoly_qrcode_view);
                    monopolyUserInRoomView = (NewMonopolyUserInRoomView) GameViewUtils.inflateStub(monopolyGameUserInRoomVs,true).findViewById(R.id.id_monopoly_user_in_room_view);
                    ViewVisibleUtils.setVisibleGone(false,monopolyCountDownView,monopolyQrCodeView,monopolyUserInRoomView);
                }
            } else if (isLudoGame()) {
                this.gameView = GameViewUtils.inflateStub(newLudoGameVs, true).findViewById(R.id.id_ludo_game_view);
                RoomViewHolder.setView((LudoOGL) this.gameView, gameInfo.getGameType());
                if (CheckUtils.isNotNull(gameRoomInfo) &&
                        CheckUtils.isNotNull(ludoReadyUserLayout) &&
                        CheckUtils.isNotNull(ludoBgLayout)) {
                    ludoReadyUserLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                    ludoBgLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                }
            }
        } else {
            // Cocos games register their listener before the stub is inflated and the game path is
            // started. The Draw-specific callbacks act only when the game type is Draw.
            CocosGameApi.initCocos(new CocosGameListener(gameInfo.getGameType()) {

                @Override
                public void onPlayersInit(long painterUid, HashMap<Long, GameDrawAvatar> playersInfo) {
                    if (CheckUtils.isNotNull(getActiveUserLayout()) && GameType.Draw == gameInfo.getGameType())
                        getActiveUserLayout().avatarInit(painterUid, playersInfo);
                }

                @Override
                public void onGameStart() {
                    super.onGameStart();
                }

                @Override
                public void onGameInitFinish() {

                    if (CheckUtils.isNull(inGameRoomRsp)) {
                        return;
                    }

                    // This marks when the game engine finished loading. The session is then sent
                    // with -1 as the second argument.
                    gameInitTime = System.currentTimeMillis();

                    GameLog.logDebug("GameEvent onGameInitFinish login game session:" + inGameRoomRsp.session);
                    sendRoomEvent(inGameRoomRsp.session, -1);

                    // Game callbacks may arrive off the main thread, so the view updates are
                    // posted to the UI thread. The rest of this callback does not touch views.
                    runOnUiThread(() -> {
                        if (CheckUtils.isNotNull(gameRoomInfo)) {
                            if (CheckUtils.isNotNull(gameStatusLayout)) {
                                if (isLudoGame() || GameType.isNativeGame(gameInfo.getId())) {
                                    ludoReadyUserLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                                    ludoBgLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                                } else {
                                    gameStatusLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                                }
                            }
                        }
                    });

                    if (CheckUtils.isNotNull(inGameRoomRsp)) {
                        // Only private rooms stamp readyStartTime. onDestroy reads it to report
                        // how long the private room was used, so the two must stay in step.
                        if(inGameRoomRsp.isPrivate){
                            StatisticsReporter.readyStartTime = System.currentTimeMillis();
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.firstLoadGameTimePrivateBundle());
                        }else {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.firstLoadGameTimeBundle());
                        }
                    }

                }

                @Override
                public void onRoundChange(long painterUid, boolean threeAnswer) {
                    if (CheckUtils.isNotNull(getActiveUserLayout()) && GameType.Draw == gameInfo.getGameType()) {
                        getActiveUserLayout().painterChange(painterUid, threeAnswer);

                        // When the current user becomes the painter, the answer guide is hidden.
                        if (MeService.isMe(painterUid)) {
                            ViewVisibleUtils.setVisibleGone(GameRoomViewHelper.getViewWithHideOnClick(drawGuideLayoutVs, GameRoomActivity.this, false), false);
                        }
                    }
                }

                @Override
                public void onScoreChange(long uid, int roundNo, int newScore, boolean inRound) {
                    if (CheckUtils.isNotNull(getActiveUserLayout()) && GameType.Draw == gameInfo.getGameType())
                        getActiveUserLayout().scoreChange(uid, roundNo, newScore, inRound);
                }

                @Override
                public void onShowAnswerGuidance() {
                    // show the draw guide for a few seconds
                    if (GameType.Draw == gameInfo.getGameType()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                View view = GameRoomViewHelper.getViewWithHideOnClick(drawGuideLayoutVs, GameRoomActivity.this, true);
                                ViewVisibleUtils.setVisibleGone(view, true);

                                if (CheckUtils.isNull(view)) {
                                    return;
                                }

                                // The draw guide hides itself 5000 ms (5 s) after it is shown.
                                view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ViewVisibleUtils.setVisibleGone(view, false);
                                    }
                                }, 5000);
                            }
                        });
                    }
                }

                @Override
                public void onShowUserInfoDialog(long shownUid, String userName) {
                    // A uid of zero or below is ignored, and so is the current user's own uid. The
                    // add-friend statistic is sent only while the game is not ongoing and the room
                    // is not private.
                    if (!CheckUtils.isNull(userSimpleVs) && shownUid > 0) {
                        if (!MeService.isMe(shownUid)) {
                            if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing && !inGameRoomRsp.isPrivate) {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                        StatisticsReporter.showAddFriendDialogInReadyBundle(shownUid));
                            }
                            GameRoomViewHelper.showSimpleUserInfo(userSimpleVs, shownUid, userName, gameInfo);
                        }
                    }
                }

                @Override
                public void onUserQuit(long playerUid, String playerName) {
                    if (CheckUtils.isNotNull(getActiveUserLayout()) && GameType.Draw == gameInfo.getGameType())
                        getActiveUserLayout().userQuit(playerUid);
                }
            });
            this.gameView = GameViewUtils.inflateStub(gameCocoVs, true);
            // The GL surface is looked up only after the Cocos stub above has been inflated,
            // because its id exists only then.
            setmGLSurfaceView((Cocos2dxGLSurfaceView) findViewById(R.id.id_room_game_view));
            startGamePath(getIntent().getStringExtra("path"), "");
        }

        setupGameViews();
        // This runs after the branch above picks gameView, so the service receives the view of the
        // game actually shown.
        GameRoomService.getInstance().setView(gameView);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 20");

        createKillGameHelper();

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 40");

        GameRoomViewHelper.updateRamadanViews(ramadanViewVs, ramadanViewTextVs);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 50");

        // The intro flag is saved before the dialog opens, so the intro is shown at most once,
        // even if the dialog is closed early.
        if (!GameIntroPref.hasShownKillGameIntro()) {
            GameIntroPref.setKillGameIntroShown();
            showHelpDialog(true);
        }

        // The police layout is shown only for community police. Its position is set only in that
        // case. inGameRoomRsp is non-null here because of the check above.
        ViewVisibleUtils.setVisibleGone(policeDragLayout, inGameRoomRsp.isCommunityPolice);
        if (CheckUtils.isNotNull(gameInfo) && inGameRoomRsp.isCommunityPolice && CheckUtils.isNotNull(policeDragLayout)) {
            policeDragLayout.initPolicePosition(gameInfo.getId());
        }

    }

    public interface FallingViewListener {
        void onFallingViewVisibleListener(boolean visible);
    }

    @Override
    protected void onDestroy() {
        GameLog.logError("GameRoom onDestroy");

        // The private-room usage report is sent before super.onDestroy and before any helpers are
        // released.
        if (CheckUtils.isNotNull(inGameRoomRsp)) {
            if(inGameRoomRsp.isPrivate){
                sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                        StatisticsReporter.firstUseGameRoomTimePrivateBundle(StatisticsReporter.readyStartTime));
            }
        }

        super.onDestroy();
        EventBusManager.postEventSafely(this);
        // Tells the service the user has left the room, with all four state flags false.
        sendMessage(GameMessengerType.updateUserGameStatus.value(), GameRoomBundles.createRoomStateBundle(false, false, false, false));

        GameUserInfoCache.evictAllUserInfo();
        GameRoomMsgHelper.unregisterGameMsgHandlers(this);

        if (CheckUtils.isNotNull(killGameHelper)) {
            killGameHelper.release();
            killGameHelper = null;
        }

        // This mirrors the condition in onCreate. Ludo and native games own the ready layout, and
        // every other game owns the status layout. Fields are nulled after release, so a second
        // pass skips them.
        if (CheckUtils.isNotNull(gameInfo) && (isLudoGame() || GameType.isNativeGame(gameInfo.getId()))) {
            if (CheckUtils.isNotNull(ludoReadyUserLayout)) {
                ludoReadyUserLayout.releaseView();
                ludoReadyUserLayout = null;
            }
        } else {
            if (CheckUtils.isNotNull(gameStatusLayout)) {
                gameStatusLayout.releaseView();
                gameStatusLayout = null;
            }
        }

        if (CheckUtils.isNotNull(commonToolbar)) {
            // Pending profile queries posted on the toolbar are removed before the reference is
            // dropped.
            commonToolbar.removeCallbacks(queryRealProfileRunnable);
            commonToolbar = null;
        }
        GameRoomUserBaseLayout activeLayout = getActiveUserLayout();
        if (CheckUtils.isNotNull(activeLayout)) {
            activeLayout.release();
        }
        // This pairs with setView in onCreate, so the service no longer holds this activity's game
        // view.
        GameRoomService.getInstance().clearView();

        if (CheckUtils.isNotNull(micController)) {
            micController.release();
        }
        GameRoomViewHelper.releaseGiftLayout(giftLayoutVs);
        GameRoomViewHelper.releaseSeatGuideTip(gameRoomSeatGuideLayoutVs, this, false);

        if (CheckUtils.isNotNull(gameRoomController)) {
            gameRoomController.release();
            gameRoomController = null;
        }
        cancelTipsTimer();
        LogProcessor.clear();

        if (CheckUtils.isNotNull(this.clickAnimator)) {
            this.clickAnimator.cancel();
        }

        KickEffectManager.getInstance().release();
        RoomGiftAnimUtils.release();

        if(CheckUtils.isNotNull(this.countDownTimer)){
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }

        // The game process is stopped last, after every view, helper and timer above has been
        // released.
        GameProcessKiller.killGameProcess(this, this.gameInfo);
    }

    @Override
    public void onExtraSecondOptionClick(View view) {
        GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, GameRoomActivity.this, true);
        if (CheckUtils.isNotNull(viewerLayout)) {
            viewerLayout.showViewers(view);
            viewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(),
                    getActiveUserLayout().isMeSeated(),
                    guideStep);
        }
        // The viewers request is sent even when the viewer layout could not be obtained.
        sendMessage(GameMessengerType.sendGameViewersReq.value(), GameRoomBundles.createIdentityBundle(gameRoomInfo.gameRoomIdentity));
    }

}
