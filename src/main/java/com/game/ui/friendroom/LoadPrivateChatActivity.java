/*
 * Shows a loading screen while the user is put into a private chat game room, then opens the room
 * screen. After a 100 ms delay, onCreate does one of two things: it leaves a room the user is
 * still recorded in, whose result reaches onRoomOutResultHandler, or it calls requestPrivateRoom
 * directly. That method either joins a room passed in the intent or asks the server to create one.
 * Create and enter results arrive as bus events filtered by this page's name and drive
 * handleCreateRoomResult, joinGameRoom and onGameRoomInResult in turn. A 10-second error timer and
 * a retry counter bound the create step, and each exit this code takes goes through finish, which
 * resets shared room state.
 */
package com.game.ui.friendroom;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;
import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.game.model.UserDataStatisticsEnum;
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
import com.game.net.sockethandler.GameRoomInHandler;
import com.game.net.sockethandler.RoomOutResultHandler;
import com.game.net.sockethandler.RoomQueryByIdHandler;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.state.RoomFlagState;
import com.game.ui.gameroom.util.GameMsgCache;
import com.game.ui.gameroom.util.GameRoomMsgHelper;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GameViewUtils;
import com.game.ui.util.RecommendGameTouchHelper;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.GameRoomSource;
import com.game.util.log.GameLog;
import com.game.util.navigation.GameNavigator;
import com.lanvalix.data.model.GameType;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.service.MeService;
import com.lanvalix.sys.outpage.AppLinkLog;

import app.chat.gameinvite.DoubleGameInviteHelper;
import game.pref.GameUserPref;
import game.pref.StatisticsPref;

import app.util.CheckUtils;
import analytics.PageTracker;

import com.squareup.otto.Subscribe;

import widget.md.view.layout.CommonToolbar;

public class LoadPrivateChatActivity extends BaseActivity implements CommonToolbar.ToolbarClickListener, SocketEventCenter.SocketEventListener {

    private CommonToolbar toolbar;
    /**
     * Set from the intent or from the created room; requestPrivateRoom only asks for a new room
     * when its value is non-zero.
     */
    private GameType gameType;
    private GameRoomIdentity gameRoomIdentity;
    private GameRoomInfo gameRoomInfo;
    /**
     * Read once from the intent and passed unchanged to GameNavigator.toPrivateChatRoom.
     */
    private boolean extendInfo;
    /**
     * Only read from the intent when no room came with it; 0 makes requestPrivateRoom finish
     * instead of creating a room, and any other value is mapped through
     * GamePrivateRoomRightType.forNumber.
     */
    private int roomType;
    private String topic;
    /**
     * Room id an enter result must carry; onGameRoomInResult ignores results for any other id.
     */
    private long roomId;
    /**
     * Set only by markGameStarted, right after navigating to the room screen; onNavigationClick
     * reads it to decide whether to finish.
     */
    private boolean gameStarted;//是否显示了游戏界面
    /**
     * Counts create retries; reset to 0 when a create succeeds.
     */
    private int retryCount;
    /**
     * Defaults to 0 when the intent has no fromUid; forwarded to enterRoom and to toGameRoom.
     */
    private long fromUid;

    @Override
    public void onReceiveMsgBroadcast(int msgId, Object... objects) {
        // Game messages broadcast while this screen is up are buffered in GameMsgCache; the buffer
        // is drained on GAME_ROOM_LOAD_FINISH or in onDestroy.
        if (msgId == SocketEventCenter.GAME_MSG_BROADCAST) {
            GameMsgEntity entity = (GameMsgEntity) objects[0];
            GameMsgCache.add(entity);
        }
    }

    /**
     * Built while the activity is constructed on the main thread, so its delayed runnables run
     * there; onDestroy clears all of its pending callbacks.
     */
    private Handler handler = new Handler();

    /**
     * Every exit path in this class calls finish, so shared room state is reset before the
     * activity closes.
     */
    @Override
    public void finish() {
        /**
         * reset game module
         */
        GameRoomStateUtils.INSTANCE.resetGameRoomState();
        GameLog.logDebug("************************ GameFinish ************************");
        super.finish();

    }

    /**
     * Empty body with no super call, so the back key does nothing here; leaving goes through the
     * toolbar navigation button.
     */
    @Override
    public void onBackKey() {

    }

    @Override
    public void onNavigationClick() {
        if (CheckUtils.isQuickClick()) {
            return;
        }
        GameLog.logDebug("onPageBack load onNavigationClick finish isGameStart:" + gameStarted);
        // Once the room screen has been opened, this activity is not finished here and
        // RoomFlagState is activated instead. Before that, navigatedBack marks a user exit so
        // onDestroy syncs the current room.
        if (gameStarted) {
            RoomFlagState.activate();
        } else {
            navigatedBack = true;
            finish();
        }
    }

    @Override
    public void onExtraOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TopLogger.logDebug("再次进入了Load界面");
    }

    /**
     * Empty body, so whatever BaseActivity does for a same-uid sign-in does not run on this
     * screen.
     */
    @Override
    protected void handleSameUidSignIn(long currentUid) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUiUtils.setFullScreen(this);
        setContentView(R.layout.activity_game_game_load);
        toolbar = (CommonToolbar) findView(R.id.id_common_toolbar);
        // A serialized GameRoomInfo under "tag" means the room already exists and will be joined
        // directly; otherwise game id, room type and topic are read so a new private room can be
        // created.
        gameRoomInfo = (GameRoomInfo) getIntent().getSerializableExtra("tag");
        extendInfo = getIntent().getBooleanExtra("extendInfo", false);
        fromUid = getIntent().getLongExtra("fromUid", 0);
        if (CheckUtils.isNotNull(gameRoomInfo)) {
            gameRoomIdentity = gameRoomInfo.gameRoomIdentity;
            roomId = gameRoomIdentity.roomId;
            gameType = gameRoomInfo.gameType;
        } else {
            gameType = GameType.valueOf(getIntent().getIntExtra("game_id", 0));
            roomType = getIntent().getIntExtra("roomType", 0);
            topic = getIntent().getStringExtra("topic");
        }
        toolbar.setToolbarClickListener(this);
        GameLog.logDebug("************************ LoadPrivateChatActivity ************************");
        // Posted on the main handler so onDestroy can cancel it if the screen closes within 100
        // ms. A leave request's result arrives in onRoomOutResultHandler, which then continues
        // with requestPrivateRoom(true).
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Long currentRoomId = GameUserPref.getCurrentGameRoomId();
                GameLog.logDebug("getCurrentGameRoomId:" + currentRoomId);
                // still in a previous room: leave it first, then create the private room
                if (!CheckUtils.isZeroLong(currentRoomId)) {
                    GameRoomIdentity roomIdentity = new GameRoomIdentity();
                    roomIdentity.uin = MeService.getMeUid();
                    roomIdentity.roomId = currentRoomId;
                    GameRoomRequests.leaveRoomSimple(getPageName(), roomIdentity, true);
                } else {
                    LoadPrivateChatActivity.this.requestPrivateRoom(true);
                }
            }
        }, 100);
        // The result goes to onGiftListHandlerResult, which fills the gift queue when the response
        // is marked for caching.
        GameNetRequests2.fetchGiftList(getPageName(), true);

        // The FirstLoadChatTime counter moves from 0 to 1 on the first load, recording the start
        // time in StatisticsReporter, and from 1 to 2 on the second; from 2 on nothing changes.
        if (StatisticsPref.getStatisticsCount(UserDataStatisticsEnum.FirstLoadChatTime) == 0) {
            StatisticsPref.saveStatisticsCount(UserDataStatisticsEnum.FirstLoadChatTime, 1);
            StatisticsReporter.privateLoadStartTime = System.currentTimeMillis();
        } else if (StatisticsPref.getStatisticsCount(UserDataStatisticsEnum.FirstLoadChatTime) == 1) {
            StatisticsPref.saveStatisticsCount(UserDataStatisticsEnum.FirstLoadChatTime, 2);
        }

    }

    /**
     * A successful create cancels the error timer and joins the room; a failure retries or gives
     * up. The parameter shadows the field and is stored into it before the null check, so a
     * success with no room still clears the field and finishes.
     */
    private void handleCreateRoomResult(boolean flag, GameRoomInfo gameRoomInfo, boolean isRetry, int errorCode) {
        if (flag) {
            retryCount = 0;
            toolbar.removeCallbacks(errorRunnable);
            this.gameRoomInfo = gameRoomInfo;
            // Also finishes when GameViewUtils.isVersionTooOld returns true for the room's
            // maxUserCount.
            if (CheckUtils.isNull(gameRoomInfo) || GameViewUtils.isVersionTooOld(gameRoomInfo.maxUserCount, true)) {
                finish();
            } else {
                gameRoomIdentity = gameRoomInfo.gameRoomIdentity;
                roomId = gameRoomIdentity.roomId;
                gameType = gameRoomInfo.gameType;
                startJoinRoom();
            }
        } else {
            // retry up to 10 times, one second apart
            if (retryCount < 10 && isRetry) {
                // retryCount is checked before the post and incremented inside the runnable:
                // failures seen at counts 0 through 9 each schedule one more request, and the
                // failure at count 10 takes the error branch. Retries pass false, so the 10-second
                // timer from the first request is not posted again.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        retryCount++;
                        requestPrivateRoom(false);
                    }
                }, 1000);
            } else {
                // Giving up cancels the timer so its generic toast does not follow the error-code
                // message.
                toolbar.removeCallbacks(errorRunnable);
                NetErrorHandler.showErrorCode(errorCode);
                finish();
            }
        }
    }

    private void startJoinRoom() {
        joinGameRoom();
    }

    private void markGameStarted() {
        gameStarted = true;
    }

    /**
     * Posted on the toolbar by requestPrivateRoom(true). If neither a create success nor a final
     * create failure removes it within 10 seconds, it shows a generic error and closes the screen;
     * onDestroy also removes it.
     */
    private Runnable errorRunnable = new Runnable() {
        @Override
        public void run() {
            ToastUtil.showResToast(R.string.common_error);
            finish();
        }
    };

    /**
     * With a room already known, it joins that room. With no room and a non-zero game type, it
     * creates a room if roomType is non-zero and finishes otherwise. With no room and game type 0,
     * it returns with no request and no timer. Only the create path can start the error timer.
     */
    private void requestPrivateRoom(boolean calcError) {
        if (!(CheckUtils.isNull(gameRoomInfo) && gameType.value != 0)) {
            if (CheckUtils.isNotNull(gameRoomInfo)) {
                startJoinRoom();
            }
            return;
        } else {
            if (roomType != 0) {
                GameRoomRequests.createPrivateRoom(getPageName(), PbGameRoomMgr.GamePrivateRoomRightType.forNumber(roomType), gameType.value, topic);
            } else {
                finish();
                return;
            }
        }
        if (calcError) {
            toolbar.postDelayed(errorRunnable, 10 * 1000);
        }
    }

    /**
     * Registration happens before enterRoom is sent; the failure paths in onGameRoomInResult
     * unregister the handlers and release GameRoomService again.
     */
    private void joinGameRoom() {
        GameRoomService.getInstance().setRoomIdentity(gameRoomIdentity, gameType);
        GameRoomService.getInstance().setRoomSource(GameRoomSource.HOME_GAME_ROOM_LIST);
        GameRoomMsgHelper.registerGameRoomHandlers(this);
        GameRoomRequests.enterRoom(getPageName(), gameRoomIdentity, true, null, false, false, fromUid);
    }

    @Subscribe
    public void onCreatePrivateRoomResult(CreatePrivateRoomResultHandler.Result result) {
        // Bus results are shared by all pages, so only those whose sender is this page are
        // handled; every subscriber below uses the same check.
        if (result.isSenderEqualTo(getPageName())) {
            handleCreateRoomResult(result.flag, result.gameRoomInfo, result.isRetry, result.errorCode);
        }
    }

    @Subscribe
    public void onGameRoomInResult(GameRoomInHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Results that arrive before a room is known, or that carry a different room id, are
            // dropped.
            if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomIdentity) && roomId == result.gameRoomIdentity.roomId) {
                InGameRoomRsp inGameRoomRsp = result.inGameRoomRsp;
                if (result.flag) { //跳转到游戏界面, 前提是允许
                    GameNavigator.toPrivateChatRoom(this, gameRoomInfo, extendInfo, inGameRoomRsp);
                    markGameStarted();
                } else {
                    // 4101: already in another room
                    if (4101 == result.errorCode && CheckUtils.isNotNull(inGameRoomRsp) && !CheckUtils.isZeroLong(inGameRoomRsp.inOtherRoomId)) {
                        GameRoomIdentity roomIdentity = new GameRoomIdentity();
                        roomIdentity.uin = MeService.getMeUid();
                        roomIdentity.roomId = inGameRoomRsp.inOtherRoomId;
                        GameLog.logDebug("kGameInOtherRoom, inGameRoomRsp.inOtherRoomId:" + inGameRoomRsp.inOtherRoomId);
                        // The leave result reaches onRoomOutResultHandler, whose
                        // requestPrivateRoom(true) finds gameRoomInfo set and enters this room
                        // again.
                        GameRoomRequests.leaveRoomSimple(getPageName(), roomIdentity, true);
                    } else if (3000 == result.errorCode) {
                        // For error 3000, the error code is shown only if postForbidLimitTip
                        // returns true; the handlers and service are then released as in the other
                        // failure case.
                        if (GameEvent.postForbidLimitTip(inGameRoomRsp.rspHeadEntity.showDesc, GameRoomSource.HOME_GAME_ROOM_LIST, false)) {
                            NetErrorHandler.showErrorCode(result.errorCode);
                        }
                        GameRoomMsgHelper.unregisterGameRoomHandlers(this);
                        GameRoomService.getInstance().release();
                        finish();
                    } else {
                        GameRoomMsgHelper.unregisterGameRoomHandlers(this);
                        GameRoomService.getInstance().release();
                        NetErrorHandler.showErrorCode(result.errorCode);
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Set only when the user leaves through the toolbar before the room screen opens; onDestroy
     * then calls DoubleGameInviteHelper.syncCurrentRoom.
     */
    private boolean navigatedBack = false;

    @Override
    protected void onDestroy() {
        GameLog.logDebug("************************ LoadPrivateChatActivity onDestroy ************************");
        // Cancels pending delayed starts, retries and the error timer so none run after destroy; a
        // throw here is logged and teardown continues.
        try {
            handler.removeCallbacksAndMessages(null);
            toolbar.removeCallbacks(errorRunnable);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        GameRoomMsgHelper.unregisterGameRoomHandlers(this);
        GameMsgCache.drainMessages();
        if (navigatedBack) {
            DoubleGameInviteHelper.syncCurrentRoom();
        }
        super.onDestroy();
        GameCacheHelper.initGiftQueue();
    }

    @Subscribe
    public void onGameEvent(GameEvent event) {
        if (CheckUtils.isNotNull(event)) {
            if (GameEventType.GAME_ROOM_LOAD_FINISH == event.gameEventType) {
                GameLog.logDebug("LoadGame onGameEvent GAME_ROOM_LOAD_FINISH");
                GameRoomMsgHelper.unregisterGameRoomHandlers(this);
                GameMsgCache.drainMessages();
            } else if (GameEventType.GAME_ROOM_CLOSE == event.gameEventType) {
                RecommendGameTouchHelper.touchEnabled = true;
                PageTracker.trackPageTag(PageTracker.getSimpleClassName(GameRoomActivity.class), "onUmengPauseActivity");
                GameLog.logDebug("LoadGame onGameEvent GAME_ROOM_CLOSE");
                finish();
            } else if (GameEventType.GAME_ROOM_CLOSE_HORN_CHANGE_ROOM == event.gameEventType) {
                GameLog.logDebug("LoadGame onGameEvent GAME_ROOM_CLOSE_HORN_CHANGE_ROOM" + "roomid: " + ((Long) event.extendInfo));
                GameRoomRequests.queryRoomById(getPageName(), (Long) event.extendInfo, 0);
            }
        }
    }

    @Subscribe
    public void onGiftListHandlerResult(GiftListHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag && result.isNeedCache) {
                GameCacheHelper.initGiftQueue();
            }
        }
    }

    @Subscribe
    public void onGameRoomInfoQueryByIdRsp(RoomQueryByIdHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            AppLinkLog.logAppLink("onGameRoomInfoQueryByIdRsp result.flag：" + result.flag);
            // On success, the queried room replaces gameRoomInfo and is opened as a PRIVATE_GAME
            // room; either way this screen closes.
            if (result.flag) {
                this.gameRoomInfo = result.gameRoomQueryByIdRsp.gameRoomInfo;
                GameNavigator.toGameRoom(this, gameRoomInfo, GameRoomSource.PRIVATE_GAME, fromUid);
                finish();
            } else {
                NetErrorHandler.showErrorCode(result.errorCode);
                finish();
            }
        }
    }


    @Subscribe
    public void onRoomOutResultHandler(RoomOutResultHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // A successful leave continues with requestPrivateRoom(true), which joins the known
            // room or creates one. On failure, debug builds only toast, other builds show the
            // error code, and the screen closes.
            if (result.flag) {
                if (AppInfoUtils.INSTANCE.isDebug()) {
                    ToastUtil.show("退出上次进入的房间成功");
                }
                requestPrivateRoom(true);
            } else {
                if (AppInfoUtils.INSTANCE.isDebug()) {
                    ToastUtil.show("退出上次进入的房间失败");
                } else {
                    NetErrorHandler.showErrorCode(result.errorCode);
                }
                finish();
            }
        }
    }
}
