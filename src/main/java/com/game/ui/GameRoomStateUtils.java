/*
 * Holds one shared game room state and decides, for each incoming friend, block, protect, oil or
 * link notification, whether the game room takes it or the caller should show it. In STATE_LOAD
 * the message becomes a GameMsgEntity and is added to GameMsgCache. In STATE_SHOW it is posted on
 * SocketEventCenter as GAME_MSG_RECEIVED. In STATE_HIDE, or with no state, the dispatch methods
 * only return true. setGameRoomState and resetGameRoomState are the only writers of the state that
 * all three dispatch overloads read.
 */
package com.game.ui;

import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameMsgCache;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.md.sso.GameNotifyType;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.sys.outpage.AppLinkLog;

import app.util.CheckUtils;
import app.analytics.SessionEvents;

public enum GameRoomStateUtils {
    INSTANCE;

    public enum GameRoomState {
        STATE_LOAD,
        STATE_SHOW,
        STATE_HIDE
    }

    /**
     * null means no game room. Any non-null value, STATE_HIDE included, counts as gaming.
     */
    private GameRoomState gameRoomState;

    public void setGameRoomState(GameRoomState state) {
        AppLinkLog.logAppLink("setGameRoomState:" + state);
        gameRoomState = state;
    }

    public void resetGameRoomState() {
        AppLinkLog.logAppLink("resetGameRoomState");
        gameRoomState = null;
    }

    public GameRoomState getGameRoomState() {
        return gameRoomState;
    }

    public boolean isGaming() {
        return CheckUtils.isNotNull(gameRoomState);
    }

    /**
     * Returns true when the caller should show its own notification, and false when the message
     * was taken here. For example, STATE_LOAD caches it and returns false, STATE_SHOW posts it and
     * returns false, and STATE_HIDE matches neither branch and returns true, as does a null state.
     */
    public boolean dispatchGameMsg(Object de, long fromUid, String fromName, GameNotifyType msgType) {
        boolean isNotify = true;
        if (!GameRoomStateUtils.INSTANCE.isGaming()) {
            return isNotify;
        }
        GameRoomState gameRoomState = GameRoomStateUtils.INSTANCE.getGameRoomState();
        AppLinkLog.logAppLink("pushlink is gaming:" + gameRoomState);

        GameNotifyMsg gameNotifyMsg = new GameNotifyMsg(fromUid, fromName, msgType, de);
        if (GameRoomStateUtils.GameRoomState.STATE_LOAD == gameRoomState) {
            //还在加载中
            saveGameMsg(gameNotifyMsg);
            isNotify = false;
        } else if (GameRoomStateUtils.GameRoomState.STATE_SHOW == gameRoomState) {
            postGameMsg(gameNotifyMsg);
            isNotify = false;
        }
        return isNotify;
    }

    /**
     * Same routing as the first overload. roomId ends up as the entity's convId, and isBlock
     * travels inside the GameNotifyMsg stored as content.
     */
    public boolean dispatchGameMsg(Object de, long fromUid, long roomId, boolean isBlock, String fromName, GameNotifyType msgType) {
        boolean isNotify = true;
        if (!GameRoomStateUtils.INSTANCE.isGaming()) {
            return isNotify;
        }
        GameRoomState gameRoomState = GameRoomStateUtils.INSTANCE.getGameRoomState();
        AppLinkLog.logAppLink("pushlink is gaming:" + gameRoomState);

        GameNotifyMsg gameNotifyMsg = new GameNotifyMsg(fromUid, fromName, msgType, de);
        gameNotifyMsg.roomId = roomId;
        gameNotifyMsg.isBlock = isBlock;

        if (GameRoomStateUtils.GameRoomState.STATE_LOAD == gameRoomState) {
            //还在加载中
            saveGameMsg(gameNotifyMsg);
            isNotify = false;
        } else if (GameRoomStateUtils.GameRoomState.STATE_SHOW == gameRoomState) {
            postGameMsg(gameNotifyMsg);
            isNotify = false;
        }
        return isNotify;
    }

    /**
     * Also carries the recipient name. Only when the message was cached or posted are friend-apply
     * messages reported to SessionEvents.
     */
    public boolean dispatchGameMsg(Object de, long fromUid, String fromName, String toName, GameNotifyType msgType) {
        boolean isNotify = true;
        if (!GameRoomStateUtils.INSTANCE.isGaming()) {
            return isNotify;
        }

        GameRoomState gameRoomState = GameRoomStateUtils.INSTANCE.getGameRoomState();
        AppLinkLog.logAppLink("pushlink is gaming:" + gameRoomState);

        GameNotifyMsg gameNotifyMsg = new GameNotifyMsg(fromUid, fromName, toName, msgType, de);
        if (GameRoomStateUtils.GameRoomState.STATE_LOAD == gameRoomState) {
            //还在加载中
            saveGameMsg(gameNotifyMsg);
            isNotify = false;
        } else if (GameRoomStateUtils.GameRoomState.STATE_SHOW == gameRoomState) {
            postGameMsg(gameNotifyMsg);
            isNotify = false;
        }

        //好友申请上报场景
        if (!isNotify) {
            if (msgType == GameNotifyType.NOTIFY_FRIEND_APPLY) {
                GameType gameType = GameRoomService.getInstance().getGameType();
                // The report is skipped when GameType.isGame rejects the current type, so
                // gameType.value is read only for accepted types.
                if (GameType.isGame(gameType)) {
                    SessionEvents.trackGameEvent("friends_request_show_gameroom", gameType.value);
                }
            }
        }
        return isNotify;
    }

    /**
     * Hands the entity straight to GAME_MSG_RECEIVED listeners. Types that buildGameMsgEntity does
     * not map are dropped.
     */
    public void postGameMsg(GameNotifyMsg gameNotifyMsg) {
        AppLinkLog.logAppLink("postGameMsg:" + gameNotifyMsg);
        GameMsgEntity notifyEntity = buildGameMsgEntity(gameNotifyMsg);
        if (CheckUtils.isNotNull(notifyEntity)) {
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_MSG_RECEIVED, notifyEntity);
        }
    }

    /**
     * Adds the entity to GameMsgCache instead of posting it. Unmapped types are dropped here as
     * well.
     */
    public void saveGameMsg(GameNotifyMsg gameNotifyMsg) {
        AppLinkLog.logAppLink("saveGameNotify:" + gameNotifyMsg);
        GameMsgEntity notifyEntity = buildGameMsgEntity(gameNotifyMsg);
        if (CheckUtils.isNotNull(notifyEntity)) {
            GameMsgCache.add(notifyEntity);
        }
    }

    /**
     * Maps seven notify types to message types and returns null for any other; that null is the
     * only case in which postGameMsg and saveGameMsg skip a message. The avatar is copied only
     * when non-empty, so otherwise the entity keeps its own value.
     */
    private GameMsgEntity buildGameMsgEntity(GameNotifyMsg gameNotifyMsg) {
        GameMsgEntity msgEntity = new GameMsgEntity();
        msgEntity.content = gameNotifyMsg;
        if (CheckUtils.isNotEmptyString(gameNotifyMsg.avatar)) {
            msgEntity.avatar = gameNotifyMsg.avatar;
        }
        GameNotifyType type = gameNotifyMsg.gameNotifyType;
        if (GameNotifyType.NOTIFY_FRIEND_APPLY == type) {
            msgEntity.msgType = GameMsgType.GAME_FRIENDS_APPLY;
        } else if (GameNotifyType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO == type) {
            msgEntity.msgType = GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO;
        } else if (GameNotifyType.NOTIFY_FRIEND_AGREE == type) {
            msgEntity.msgType = GameMsgType.GAME_FRIENDS_AGREE;
        } else if (GameNotifyType.NOTIFY_GAME_ROOM_BLOCK_MSG == type) {
            msgEntity.msgType = GameMsgType.GAME_ROOM_BE_BLOCKED;
        } else if (GameNotifyType.NOTIFY_SHIELD_PROTECT_IN_ROOM == type) {
            msgEntity.msgType = GameMsgType.ROOM_SHIELD_OR_GUARD_PROTECT;
        } else if (GameNotifyType.NOTIFY_ADD_OIL_IN_ROOM == type) {
            msgEntity.msgType = GameMsgType.NOTIFY_ADD_OIL_IN_ROOM;
        } else if (GameNotifyType.NOTIFY_LINK == type) {
            msgEntity.msgType = GameMsgType.PASS_THROUGH_TEXT_MSG;
        } else {
            return null;
        }
        msgEntity.convId = gameNotifyMsg.roomId;
        msgEntity.fromId = gameNotifyMsg.uid;
        msgEntity.setUserName(gameNotifyMsg.name);
        return msgEntity;
    }
}
