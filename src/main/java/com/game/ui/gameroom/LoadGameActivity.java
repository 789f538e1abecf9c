/*
 * Loading screen that finds or creates a game room, makes the game's files available and enters
 * the room, then hands off through GameNavigator and stays behind to react to close and
 * change-room events. onCreate first leaves any stored leftover room, then requestRoomState
 * chooses or creates a room. The reply handlers check getPageName() so that they take only this
 * page's replies, and they lead into prepareGame. prepareGame picks how the game files are
 * obtained and ends in startGame, which sends enterRoom; onGameRoomInResult then opens the room,
 * retries with a new room, leaves, or finishes. Game socket messages that arrive meanwhile are
 * buffered in GameMsgCache until the room reports load finished.
 */
package com.game.ui.gameroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import base.common.app.AppInfoUtils;
import base.common.logger.TimeCostLogger;
import base.common.logger.TopLogger;
import base.sys.activity.BaseActivity;
import base.sys.permission.PermissionRequester;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import com.game.friends.android.R;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameRoomInfo;
import com.game.msg.model.GameMsgEntity;
import com.game.net.GameNetRequests2;
import com.game.net.GameRoomRequests;
import com.game.net.apihandler.GiftListHandler;
import com.game.net.cache.GameCacheHelper;
import com.game.net.cache.NetErrorHandler;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.net.sockethandler.CreatePrivateRoomResultHandler;
import com.game.net.sockethandler.GameRoomChooseHandler;
import com.game.net.sockethandler.GameRoomInHandler;
import com.game.net.sockethandler.RoomOutResultHandler;
import com.game.net.sockethandler.RoomQueryByIdHandler;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.friendroom.util.GuideFlags;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.state.RoomFlagState;
import com.game.ui.gameroom.util.GameMsgCache;
import com.game.ui.gameroom.util.GameRoomMsgHelper;
import com.game.ui.util.GameViewUtils;
import com.game.ui.util.RecommendGameTouchHelper;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.GameRoomSource;
import com.game.util.log.GameLog;
import com.game.util.navigation.GameNavigator;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.data.model.GameType;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.service.MeService;
import com.lanvalix.sys.outpage.AppLinkLog;

import game.pref.GameUserPref;
import game.pref.StatisticsPref;
import app.chat.gameinvite.DoubleGameInviteHelper;
import app.chat.gameinvite.GameZipHelper;
import app.download.DownloadEvent;
import app.download.ZipDownloads;
import app.file.FileOps;
import app.game.info.GameInfoFetcher;
import app.util.CheckUtils;
import analytics.PageTracker;
import com.squareup.otto.Subscribe;

import java.io.File;

import widget.md.view.layout.CommonToolbar;

public class LoadGameActivity extends BaseActivity implements CommonToolbar.ToolbarClickListener, SocketEventCenter.SocketEventListener {


    /**
     * 是否禁麦
     */
    private boolean micPermissionMissing;

    /**
     * Game file path handed to the game room; kill and native games start with no path, so it
     * stays null for them.
     */
    private String apkPath;
    private GameType gameType;
    private GameInfo gameInfo;
    /**
     * msgId, uid and targetName come from the intent and are passed to the game room; msgId is
     * also sent with the room request in onDestroy.
     */
    private long msgId;
    private long uid;
    private String targetName;
    private boolean extendInfo;
    private GameRoomInfo roomInfo;
    private boolean fromH5;
    private long fromUid;
    /**
     * Counts delayed retries made by handleRoomResult for choose or create failures; capped at 10
     * and reset to 0 on success.
     */
    private int retryCount;
    private CommonToolbar toolbar;

    /**
     * Runs the delayed leave-or-request step, the load timeout and the retries; onDestroy removes
     * all of its callbacks.
     */
    private Handler handler = new Handler();
    /**
     * True once the game room has opened; it makes the toolbar back button activate RoomFlagState
     * instead of leaving.
     */
    private boolean gameStarted;
    private boolean gameStartPending = false;

    /**
     * Counts chooseRoom retries after enter-room failures in onGameRoomInResult; no further retry
     * is made once it reaches 20.
     */
    private int retryTimes = 0;
    /**
     * Sent with enterRoom; every GameEvent clears it first, and only the after-notice change-room
     * event sets it.
     */
    private boolean noticeShown = false;
    private boolean fromGuide = false;//是否来自新手引导
    private int roomType;//创建私密房间的类型
    /**
     * Set only when the user backs out before the game opens, so onDestroy knows to send the room
     * request.
     */
    private boolean leaveRequested;
    private GameRoomSource source;


    /**
     * 麦模式，1-有麦，0-无麦
     */
    private int micMode = 0;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Marks the saved state so that a recreated instance finishes in onCreate instead of
        // resuming a half-finished load.
        outState.putBoolean("lowMemory", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUiUtils.setFullScreen(this);
        if (savedInstanceState != null && savedInstanceState.getBoolean("lowMemory", false)) {
            finish();
            return;
        }
        // finish() stamps lastServerCheckTime, so a new instance created within 100 ms of a
        // previous finish closes itself; finish at 5000 ms and create at 5060 ms gives 60 < 100.
        if (System.currentTimeMillis() - DoubleGameInviteHelper.lastServerCheckTime < 100) {
            GameLog.logError("异常情况拦截,lastGameFinishTime:" + DoubleGameInviteHelper.lastServerCheckTime);
            finish();
        } else {
            Intent intent = getIntent();
            final int gameId;
            // Passed room info decides the game type and skips room selection. Otherwise the
            // game_id and roomType extras are used, 0 when absent, and requestRoomState later
            // needs a nonzero game type.
            roomInfo = (GameRoomInfo) intent.getSerializableExtra("tag");
            if (CheckUtils.isNotNull(roomInfo)) {
                gameType = roomInfo.gameType;
            } else {
                gameId = intent.getIntExtra("game_id", 0);
                roomType = intent.getIntExtra("roomType", 0);
                gameType = GameType.valueOf(gameId);
            }
            setContentView(GameType.isKillGame(gameType) ? R.layout.activity_game_game_load_kill : R.layout.activity_game_game_load);

            toolbar = (CommonToolbar) findView(R.id.id_common_toolbar);
            source = (GameRoomSource) intent.getSerializableExtra("FROM_TAG");
            extendInfo = intent.getBooleanExtra("extendInfo", false);
            msgId = intent.getLongExtra("msgId", 0);
            uid = intent.getLongExtra("uid", 0);
            targetName = intent.getStringExtra("name");
            fromH5 = intent.getBooleanExtra("FROM_H5", false);
            fromGuide = intent.getBooleanExtra("guide", false);
            fromUid = intent.getLongExtra("fromUid", 0);
            toolbar.setToolbarClickListener(LoadGameActivity.this);
            GameLog.logDebug("************************ GameLoad ************************");


            // Only voice and kill games check the mic permission; for other games micMode stays 0
            // and micPermissionMissing stays false, and that is what enterRoom receives.
            if (GameType.isGameVoiceType(gameType) || GameType.isKillGame(gameType)) {
                micPermissionMissing = !PermissionRequester.hasPermissions(PermissionSource.GAME_LINK_MIC);
                micMode = micPermissionMissing ? 0 : 1;
            }

            // After 100 ms, a stored current room is left first and onRoomOutResultHandler then
            // calls requestRoomState(true); with no stored room the request goes out directly.
            handler.postDelayed(() -> {
                Long gameRoomId=GameUserPref.getCurrentGameRoomId();
                GameLog.logDebug("getCurrentGameRoomId:" + gameRoomId);
                if(!CheckUtils.isZeroLong(gameRoomId)){
                    GameRoomIdentity gameRoomIdentity = new GameRoomIdentity();
                    gameRoomIdentity.uin = MeService.getMeUid();
                    gameRoomIdentity.roomId = gameRoomId;
                    GameRoomRequests.leaveRoomSimple(getPageName(), gameRoomIdentity, true);
                } else {
                    requestRoomState(true);
                }
            }, 100);

            // The reply is handled in onGiftListHandlerResult.
            GameNetRequests2.fetchGiftList(getPageName(), true);


            // First-load statistics: a load count of 0 with the matching select count at 1 records
            // the start time and sets the count to 1, and any other case sets it to 2. After the
            // first private selection (select 1, load 0) the first load stores the time, and the
            // next load writes 2.
            if(StatisticsPref.isWithinStatisticsTime()){
                if (roomType != 0) {
                    if (StatisticsPref.getStatisticsCount(UserDataStatisticsEnum.FirstLoadGameTimePrivate) == 0 &&
                            StatisticsPref.getStatisticsCount(UserDataStatisticsEnum.FirstSelectPrivateGame) == 1) {
                        StatisticsPref.saveFirstLoadGameStartTimePrivate();
                        StatisticsPref.saveStatisticsCount(UserDataStatisticsEnum.FirstLoadGameTimePrivate, 1);
                    } else {
                        StatisticsPref.saveStatisticsCount(UserDataStatisticsEnum.FirstLoadGameTimePrivate, 2);
                    }
                } else {
                    if (StatisticsPref.getStatisticsCount(UserDataStatisticsEnum.FirstLoadGameTime) == 0 &&
                            StatisticsPref.getStatisticsCount(UserDataStatisticsEnum.FirstSelectGame) == 1) {
                        StatisticsPref.saveFirstLoadGameStartTime();
                        StatisticsPref.saveStatisticsCount(UserDataStatisticsEnum.FirstLoadGameTime, 1);
                    } else {
                        StatisticsPref.saveStatisticsCount(UserDataStatisticsEnum.FirstLoadGameTime, 2);
                    }
                }
            }


        }

    }


    private void requestRoomState(boolean needTimeOut) {
        // With no room info and a known game type, a public room is chosen when roomType is 0,
        // else a private room of that type is created. With room info the game is prepared
        // directly; if neither holds, nothing is sent.
        if (CheckUtils.isNull(roomInfo) && gameType.value != 0) {
            if (roomType == 0) {
                GameRoomRequests.chooseRoomWithOptions(getPageName(), gameType, fromH5, true, micMode);
            } else {
                // roomType is mapped onto the protobuf right type by its number.
                GameRoomRequests.createPrivateRoom(getPageName(), PbGameRoomMgr.GamePrivateRoomRightType.forNumber(roomType), gameType.value, "");
            }
            // Only first requests arm the 10 s timeout; retries pass false, so they run under the
            // timeout already pending and add no more.
            if (needTimeOut) {
                handler.postDelayed(loadTimeoutTask, 10000);
            }

        } else if (CheckUtils.isNotNull(roomInfo)) {
            prepareGame();
        }
    }

    @Override
    public void finish() {
        // Every finish in this class stamps this time for the 100 ms guard in onCreate and resets
        // the shared room state before closing.
        DoubleGameInviteHelper.lastServerCheckTime = System.currentTimeMillis();
        GameRoomStateUtils.INSTANCE.resetGameRoomState();
        GameLog.logDebug("************************ GameFinish ************************");
        super.finish();
    }

    /**
     * Closes the page with a generic error if no successful room result arrives within 10 s; such
     * a result removes this task.
     */
    private Runnable loadTimeoutTask = () -> {
        ToastUtil.showResToast(R.string.common_error);
        finish();
    };

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is not stored, so getIntent() and the fields keep the first launch's
        // values.
        super.onNewIntent(intent);
        TopLogger.logDebug("再次进入了Load界面");
    }

    @Override
    protected void onDestroy() {
        GameLog.logDebug("************************ GameFinish onDestroy ************************");
        try {
            // Dropping all pending callbacks keeps the timeout, retries and delayed leave check
            // from running on a destroyed page.
            handler.removeCallbacksAndMessages(null);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        GuideFlags.resetFlags();

        GameRoomMsgHelper.unregisterGameRoomHandlers(this);

        // Game messages buffered while loading are discarded along with the handler registration
        // above.
        GameMsgCache.drainMessages();

        // A room request goes out only after a back-out before the game opened: with the room id
        // when one is known, otherwise for the current room.
        if (leaveRequested) {
            if (CheckUtils.isNotNull(roomInfo) && CheckUtils.isNotNull(roomInfo.gameRoomIdentity)
                    && !CheckUtils.isZeroLong(roomInfo.gameRoomIdentity.roomId)) {
                GameLog.logDebug("=====checkNotLogoutRoom1==== doubleGameMsgId: " + msgId);
                DoubleGameInviteHelper.sendRoomRequest(roomInfo.gameRoomIdentity.roomId, msgId);
            } else {
                GameLog.logDebug("=====checkNotLogoutRoom2==== doubleGameMsgId: " + msgId);
                DoubleGameInviteHelper.sendCurrentRoomRequest(msgId);
            }
        }
        super.onDestroy();

        GameCacheHelper.initGiftQueue();
    }

    @Subscribe
    public void onGiftListHandlerResult(GiftListHandler.Result result) {
        // Only replies to this page's own request count; the gift queue is rebuilt when the fetch
        // succeeded and asked for caching.
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag && result.isNeedCache) {
                GameCacheHelper.initGiftQueue();
            }
        }

    }

    @Subscribe
    public void onGameRoomInResult(GameRoomInHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Replies are ignored when no room identity is known yet or when they carry another
            // room id.
            if (CheckUtils.isNotNull(roomInfo) && CheckUtils.isNotNull(roomInfo.gameRoomIdentity)) {
                if (roomInfo.gameRoomIdentity.roomId != result.gameRoomIdentity.roomId) {
                    return;
                }
                InGameRoomRsp inGameRoomRsp = result.inGameRoomRsp;
                if (result.flag) {
                    TimeCostLogger.logDebug("PlayGameService, ActivityGameStart time:" + System.currentTimeMillis());

                    // apkPath and gameInfo are set by startGame, which sent the enterRoom this
                    // reply answers.
                    GameNavigator.toGameRoomWithExtras(this, apkPath, roomInfo, extendInfo,
                            gameInfo, inGameRoomRsp, msgId, uid, targetName, gameStartPending, fromH5, source);

                    markGameStarted();
                } else {
                    // For code 4101 with a nonzero other-room id, that room is left.
                    // onRoomOutResultHandler then calls requestRoomState(true), which, with
                    // roomInfo set, prepares this game again.
                    if (4101 == result.errorCode && CheckUtils.isNotNull(inGameRoomRsp) && !CheckUtils.isZeroLong(inGameRoomRsp.inOtherRoomId)) {
                        GameRoomIdentity gameRoomIdentity = new GameRoomIdentity();
                        gameRoomIdentity.uin = MeService.getMeUid();
                        gameRoomIdentity.roomId = inGameRoomRsp.inOtherRoomId;
                        GameLog.logDebug("kGameInOtherRoom, inGameRoomRsp.inOtherRoomId:" + inGameRoomRsp.inOtherRoomId);
                        GameRoomRequests.leaveRoomSimple(getPageName(), gameRoomIdentity, true);
                    } else {
                        // Up to 20 times, when the source is the game type list or the prop room
                        // and the code is one of these four, a fresh room is chosen. Its reply
                        // returns through handleRoomResult, prepareGame and startGame to another
                        // enterRoom.
                        if (retryTimes < 20 && (GameRoomSource.SELECT_GAME_TYPE == result.gameRoomSource
                                || GameRoomSource.GO_PROP_ROOM == result.gameRoomSource)) {
                            if (4109 == result.errorCode
                                    || 2010 == result.errorCode
                                    || 4103 == result.errorCode
                                    || 8191 == result.errorCode) {
                                retryTimes++;
                                gameStarted = false;
                                GameRoomRequests.chooseRoom(getPageName(), gameType, micMode);
                                return;
                            }
                        }
                        // For 3000 the error code is shown only when postForbidLimitTip returns
                        // true, and the room is left either way.
                        if (3000 == result.errorCode) {
                            if (GameEvent.postForbidLimitTip(inGameRoomRsp.rspHeadEntity.showDesc, source, false)) {
                                NetErrorHandler.showErrorCode(result.errorCode);
                            }
                            leaveRoomAndFinish();
                        } else {
                            // 2015 also reloads the user's own profile before the error is shown.
                            if (2015 == result.errorCode) {
                                UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());
                            }
                            NetErrorHandler.showErrorCode(result.errorCode);
                            leaveRoomAndFinish();
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    public void onGameRoomInfoQueryByIdRsp(RoomQueryByIdHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            AppLinkLog.logAppLink("onGameRoomInfoQueryByIdRsp result.flag：" + result.flag);

            if (result.flag) {
                // Reached from the horn change-room event; the queried room replaces roomInfo
                // before preparing.
                roomInfo = result.gameRoomQueryByIdRsp.gameRoomInfo;
                prepareGame();
            } else {
                NetErrorHandler.showErrorCode(result.errorCode);
                finish();
            }
        }
    }

    @Subscribe
    public void onCreatePrivateRoomResult(CreatePrivateRoomResultHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            handleRoomResult(result.flag, result.gameRoomInfo, result.isRetry, result.errorCode);
        }
    }

    @Subscribe
    public void GameRoomChooseResult(GameRoomChooseHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            handleRoomResult(result.flag, result.gameRoomInfo, result.isRetry, result.errorCode);
        }
    }

    /**
     * Shared by private room creation and room choosing, which report the same fields.
     */
    private void handleRoomResult(boolean isSuccess, GameRoomInfo gameRoomInfo, boolean isRetry, int errorCode) {
        if (isSuccess) {
            retryCount = 0;
            handler.removeCallbacks(loadTimeoutTask);
            roomInfo = gameRoomInfo;
            // A null room, or one that rejectIfNotGame turns down, ends the page.
            if (CheckUtils.isNull(gameRoomInfo) || GameViewUtils.rejectIfNotGame(gameRoomInfo.gameType, gameRoomInfo.maxUserCount, true)) {
                finish();
            } else {
                prepareGame();
            }
        } else {
            // retryCount rises inside the delayed task, so failures at counts 0 to 9 each retry
            // after 1 s, at most 10 retries, and the next failure shows the error and finishes.
            // Retries happen only when the result is flagged isRetry.
            if (retryCount < 10 && isRetry) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        retryCount++;
                        requestRoomState(false);
                    }
                }, 1000);
            } else {
                NetErrorHandler.showErrorCode(errorCode);
                finish();
            }
        }
    }


    private void prepareGame() {

        // This local gameInfo is only passed on; the field of the same name is set in startGame.
        GameInfo gameInfo = GameInfoFetcher.fetchGameInfo(roomInfo.gameType.value);
        if (CheckUtils.isNull(gameInfo)) {
            ToastUtil.showResToast(R.string.string_app_update_tip);
            finish();
            return;
        }
        // Kill and native games need no file and enter the room at once.
        if (GameType.isKillGame(roomInfo.gameType.value) || GameType.isNativeGame(roomInfo.gameType.value)) {
            startGame(null, gameInfo);
        } else {
            String folderName = GameZipHelper.getGameFolderName(roomInfo.gameType);
            if (CheckUtils.isStringEmpty(folderName)) {
                ToastUtil.showResToast(R.string.string_app_update_tip);
                finish();
            } else {
                // Local-first reads an existing folder from external storage, and native mode
                // extracts the game zip for gameInfo's version. Otherwise the zip is downloaded
                // and onDownloadEvent continues.
                if (GameUserPref.isGameLoadLocalFirst()) {
                    checkApkAndLaunch(gameInfo);
                } else {
                    if (GameUserPref.isGameNativeMode()) {
                        String filePath = GameZipHelper.extractGameZip(folderName, gameInfo.getVersion());
                        startGame(filePath, gameInfo);
                    } else {
                        // The download reply arrives in onDownloadEvent, matched by page name.
                        ToastUtil.show("下载设置:" + GameUserPref.getLocalGameText() + "-" + GameUserPref.getGameUpdateText());
                        ZipDownloads.downloadZip(getPageName(), gameInfo.getUrl(), gameInfo.getGameZipName(), gameInfo.getMd5(), false, GameUserPref.isGameUpdate());
                    }
                }
            }
        }
    }

    private void checkApkAndLaunch(GameInfo gameInfo) {

        // The path is the external storage root plus the game's folder name, and a missing folder
        // ends the page.
        if (PermissionRequester.hasPermissions(PermissionSource.DOWNLOADAPK)) {
            String filePath = Environment.getExternalStorageDirectory() + File.separator + GameZipHelper.getGameFolderName(gameInfo.getGameType());
            if (FileOps.fileExists(filePath)) {
                startGame(filePath, gameInfo);
            } else {
                ToastUtil.show("文件不存在!");
                finish();
            }
        } else {
            PermissionRequester.requestPermissions(this, PermissionSource.DOWNLOADAPK,
                    new ActivityPermissionCallback(this) {
                        @Override
                        public void handleResult(Activity activity, boolean isPermissionGranted, boolean isNeverAsk, PermissionSource source) {
                            if (isPermissionGranted) {
                                String filePath = Environment.getExternalStorageDirectory() + File.separator + GameZipHelper.getGameFolderName(gameInfo.getGameType());
                                if (FileOps.fileExists(filePath)) {
                                    LoadGameActivity.this.startGame(filePath, gameInfo);
                                } else {
                                    ToastUtil.show("文件不存在!");
                                    LoadGameActivity.this.finish();
                                }

                            } else {
                                // Each denial asks again until the permission is granted, unless
                                // the user chose never ask, which ends the page.
                                if (isNeverAsk) {
                                    LoadGameActivity.this.finish();
                                } else {
                                    LoadGameActivity.this.checkApkAndLaunch(gameInfo);
                                }
                            }
                        }
                    });
        }
    }

    @Subscribe
    public void onDownloadEvent(DownloadEvent event) {
        if (event.isSameTarget(getPageName())) {
            if (event.flag) {
                ToastUtil.show("下载成功:" + event.url + ",下载设置:" + GameUserPref.getLocalGameText() + "-" + GameUserPref.getGameUpdateText());
                // Game info is fetched again because prepareGame did not keep it; a null result is
                // treated like a failed download.
                GameInfo gameInfo = GameInfoFetcher.fetchGameInfo(roomInfo.gameType.value);
                if (!CheckUtils.isNull(gameInfo)) {
                    startGame(event.filePath, gameInfo);
                } else {
                    ToastUtil.show("下载失败:" + event.url + ",下载设置:" + GameUserPref.getLocalGameText() + "-" + GameUserPref.getGameUpdateText());
                    finish();
                }
            } else {
                ToastUtil.show("下载失败:" + event.url + ",下载设置:" + GameUserPref.getLocalGameText() + "-" + GameUserPref.getGameUpdateText());
                finish();
            }
        }
    }

    private void startGame(String apkPath, GameInfo gameInfo) {
        this.apkPath = apkPath;
        this.gameInfo = gameInfo;
        // Room identity and source go to the shared GameRoomService before entering. Handlers
        // registered here are unregistered on load finish, in leaveRoomAndFinish and in onDestroy.
        GameRoomService.getInstance().setRoomIdentity(roomInfo.gameRoomIdentity, gameType);
        GameRoomService.getInstance().setRoomSource(source);
        GameRoomMsgHelper.registerGameRoomHandlers(this);
        // The reply arrives in onGameRoomInResult.
        GameRoomRequests.enterRoom(getPageName(), roomInfo.gameRoomIdentity, micPermissionMissing, source, noticeShown, fromGuide, fromUid);
    }

    private void markGameStarted() {
        gameStarted = true;
    }


    @Subscribe
    public void onGameEvent(GameEvent event) {
        if (CheckUtils.isNotNull(event)) {
            // Cleared before the type check, so only the after-notice branch leaves it true for
            // the next enterRoom.
            noticeShown = false;
            if (GameEventType.GAME_ROOM_LOAD_FINISH == event.gameEventType) {
                GameLog.logDebug("LoadGame onGameEvent GAME_ROOM_LOAD_FINISH");
                // Once the room reports load finished, this page stops handling room messages and
                // clears the buffer.
                GameRoomMsgHelper.unregisterGameRoomHandlers(this);
                GameMsgCache.drainMessages();
            } else if (GameEventType.GAME_ROOM_CLOSE == event.gameEventType) {
                RecommendGameTouchHelper.touchEnabled = true;
                PageTracker.trackPageTag(PageTracker.getSimpleClassName(GameRoomActivity.class), "onUmengPauseActivity");
                GameLog.logDebug("LoadGame onGameEvent GAME_ROOM_CLOSE");
                finish();
            } else if (GameEventType.GAME_ROOM_CLOSE_CHANGE_ROOM == event.gameEventType) {
                PageTracker.trackPageTag(PageTracker.getSimpleClassName(GameRoomActivity.class), "onUmengPauseActivity");
                GameLog.logDebug("LoadGame onGameEvent GAME_ROOM_CLOSE_CHANGE_ROOM");
                // Start flags are reset and a new room is requested, whose reply goes through
                // handleRoomResult again; only this branch also clears fromGuide.
                gameStarted = false;
                gameStartPending = false;
                fromGuide = false;
                GameRoomRequests.chooseRoom(getPageName(), gameType, micMode);
            } else if (GameEventType.GAME_ROOM_CLOSE_CHANGE_ROOM_AFTER_NOTICE == event.gameEventType) {
                PageTracker.trackPageTag(PageTracker.getSimpleClassName(GameRoomActivity.class), "onUmengPauseActivity");
                GameLog.logDebug("LoadGame onGameEvent GAME_ROOM_CLOSE_CHANGE_ROOM_AFTER_NOTICE");
                gameStarted = false;
                gameStartPending = false;
                noticeShown = true;
                GameRoomRequests.chooseRoom(getPageName(), gameType, micMode);
            } else if (GameEventType.GAME_ROOM_CLOSE_HORN_CHANGE_ROOM == event.gameEventType) {
                // extendInfo must hold a Long room id or the cast throws; the reply goes to
                // onGameRoomInfoQueryByIdRsp.
                GameRoomRequests.queryRoomById(getPageName(), (Long) event.extendInfo, 0L);
            }
        }
    }

    @Subscribe
    public void onRoomOutResultHandler(RoomOutResultHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Replies to leaveRoomSimple from onCreate or the 4101 case. Success requests the room
            // with a fresh 10 s timeout. On failure debug builds only toast and other builds show
            // the error code, and in both cases the page leaves and finishes.
            if (result.flag) {
                if (AppInfoUtils.INSTANCE.isDebug()) {
                    ToastUtil.show("退出上次进入的房间成功");
                }
                requestRoomState(true);//退出上次进入的房间成功,请求房间
            } else {
                if (AppInfoUtils.INSTANCE.isDebug()) {
                    ToastUtil.show("退出上次进入的房间失败");
                } else {
                    NetErrorHandler.showErrorCode(result.errorCode);
                }
                leaveRoomAndFinish();
            }
        }
    }

    private void leaveRoomAndFinish() {
        // Unlike a plain finish(), this also unregisters handlers and releases GameRoomService.
        GameRoomMsgHelper.unregisterGameRoomHandlers(this);
        GameRoomService.getInstance().release();
        finish();
    }

    @Override
    public void onReceiveMsgBroadcast(int type, Object... params) {
        if (type == SocketEventCenter.MSG_GAME_MESSAGE) {
            // Only game messages are buffered, and params[0] must be a GameMsgEntity.
            GameMsgCache.add((GameMsgEntity) params[0]);
        }
    }

    @Override
    public void onNavigationClick() {
        // Rapid repeated taps are ignored.
        if (CheckUtils.isQuickClick()) {
            return;
        }
        GameLog.logDebug("onPageBack load onNavigationClick finish isGameStart:"+gameStarted);
        // After the game opened, back only activates RoomFlagState and the page stays; before that
        // it marks the leave for onDestroy and finishes.
        if (gameStarted) {
            RoomFlagState.activate();
        } else {
            leaveRequested = true;
            finish();
        }
    }


    /**
     * These callbacks are left empty, so they do nothing on this page.
     */
    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    public void onBackKey() {

    }

    @Override
    protected void handleSameUidSignIn(long uid) {

    }


}
