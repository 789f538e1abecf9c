/*
 * One event class serves many UI flows: gameEventType says which flow, and the meaning of the
 * other fields depends on it. Static helpers build an event and post it through EventBusManager,
 * and subscribers filter with isMatchEvent. Because extendInfo is an Object, the poster and the
 * subscriber must agree on its runtime type for each event type.
 */
package com.game.ui.util.event;

import com.game.model.user.GameBuddyExtendInfo;
import com.game.util.GameRoomSource;
import com.lanvalix.data.model.GameType;
import com.lanvalix.eventbus.EventBusManager;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;

import java.io.Serializable;

public class GameEvent implements Serializable {

    public GameEventType gameEventType;
    public GameType gameType;
    public boolean isSocketConnected;
    /**
     * Besides an avatar fid, this field also carries the forbid reason text set in
     * postForbidLimitTip.
     */
    public String defaultAvatarFid;
    /**
     * Holds a boxed Long, a Boolean, a String or a caller's object, depending on which helper
     * built the event.
     */
    public Object extendInfo;

    public String forbidBtnStr;

    public String forbidClickUrl;

    public GameBuddyExtendInfo gameBuddyInfo;

    public GameEvent(GameEventType gameEventType) {
        this.gameEventType = gameEventType;
    }

    /**
     * This constructor always sets SOCKET_CONNECTED, so the flag alone decides the payload.
     */
    public GameEvent(boolean isSocketConnected) {
        this.isSocketConnected = isSocketConnected;
        this.gameEventType = GameEventType.SOCKET_CONNECTED;
    }

    public GameEvent(GameEventType gameEventType, boolean isSocketConnected) {
        this.isSocketConnected = isSocketConnected;
        this.gameEventType = gameEventType;
    }

    /**
     * The long is autoboxed to Long, so subscribers must cast extendInfo to Long, not to Integer.
     */
    public GameEvent(GameEventType gameEventType, long rewardInfoId) {
        this.gameEventType = gameEventType;
        this.extendInfo = rewardInfoId;
    }

    public static void postBeingKickOut(Object extendInfo) {
        GameEvent gameEvent = new GameEvent(GameEventType.BEING_KICK_OUT_BY_REBOUND);
        gameEvent.extendInfo = extendInfo;
        EventBusManager.post(gameEvent);
    }

    public static void postGameEvent(GameEventType gameEventType) {
        GameEvent gameEvent = new GameEvent(gameEventType);
        EventBusManager.post(gameEvent);
    }

    public static void postGameEvent(GameEventType gameEventType, boolean isSocketConnected) {
        GameEvent gameEvent = new GameEvent(gameEventType, isSocketConnected);
        EventBusManager.post(gameEvent);
    }

    public static void postDefaultAvatarFid(String fid, boolean isMan) {
        GameEvent gameEvent = new GameEvent(GameEventType.GAME_USER_SELECT_DEFAULT_AVATAR);
        gameEvent.defaultAvatarFid = fid;
        // isMan is boxed to Boolean inside extendInfo.
        gameEvent.extendInfo = isMan;
        EventBusManager.post(gameEvent);
    }

    public static void postGameEvent(GameEventType eventType, long rewardId) {
        GameEvent gameEvent = new GameEvent(eventType, rewardId);
        EventBusManager.post(gameEvent);
    }

    public static void postGameEvent(GameEventType gameEventType, GameType gameType) {
        GameEvent gameEvent = new GameEvent(gameEventType);
        gameEvent.gameType = gameType;
        EventBusManager.post(gameEvent);
    }

    public static void postDeleteFriend(GameBuddyExtendInfo buddyExtendInfo) {
        GameEvent gameEvent = new GameEvent(GameEventType.GAME_DELETE_FRIEND);
        gameEvent.gameBuddyInfo = buddyExtendInfo;
        EventBusManager.post(gameEvent);
    }

    public static void postDeleteFriendApply(Object extendInfo) {
        GameEvent gameEvent = new GameEvent(GameEventType.GAME_DELETE_FRIEND_APPLY);
        gameEvent.extendInfo = extendInfo;
        EventBusManager.post(gameEvent);
    }

    // 存在限制原因或剩余时间时返回 false，并按需发送限制提示事件
    public static boolean postForbidLimitTip(String ext, GameRoomSource source, boolean noShowForbidDialog) {
        // Stays true when ext is empty or fails to parse, so callers fall back to their own
        // message. Example: {"reason":"x"} with noShowForbidDialog false posts FORBID_LIMIT_TIP
        // and returns false; with noShowForbidDialog true it posts nothing but still returns
        // false.
        boolean showMsg = true;
        if (CheckUtils.isNotEmptyString(ext)) {
            try {
                JsonNode target = new JsonNode(ext);
                String reason = target.getString("reason");
                String leftTm = target.getString("leftTm");
                String buttonContent = target.getString("buttonContent");
                String buttonLink = target.getString("buttonLink");
                if (CheckUtils.isNotEmptyString(reason) || CheckUtils.isNotEmptyString(leftTm)) {
                    if (!noShowForbidDialog) {
                        // Only ACTIVITY_GAME_ROOM_LIST selects the room-list variant; every other
                        // source, including null, gets FORBID_LIMIT_TIP.
                        GameEventType gameEventType = GameRoomSource.ACTIVITY_GAME_ROOM_LIST == source ? GameEventType.FORBID_LIMIT_TIP_ROOM_LIST : GameEventType.FORBID_LIMIT_TIP;
                        GameEvent gameEvent = new GameEvent(gameEventType);
                        // The reason travels in defaultAvatarFid and leftTm in extendInfo as a
                        // String, so forbid subscribers must read those fields.
                        gameEvent.defaultAvatarFid = reason;
                        gameEvent.extendInfo = leftTm;
                        gameEvent.forbidBtnStr = buttonContent;
                        gameEvent.forbidClickUrl = buttonLink;
                        EventBusManager.post(gameEvent);
                    }
                    showMsg = false;
                }
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
        return showMsg;
    }

    /**
     * Enum constants are singletons, so == is a reliable equality test.
     */
    public boolean isMatchEvent(GameEventType gameEventType) {
        return this.gameEventType == gameEventType;
    }

    public static void postSocketConnected() {
        // Gives the same result as new GameEvent(SOCKET_CONNECTED, true).
        GameEvent gameEvent = new GameEvent(true);
        EventBusManager.post(gameEvent);
    }

    public void post() {
        // Posts this instance, which lets callers set extra fields after construction.
        EventBusManager.post(this);
    }

    /**
     * Java overload rules send a primitive long to the long overload and a primitive boolean to
     * the isSocketConnected overload, not into extendInfo. A GameType argument also binds to its
     * own more specific overload.
     */
    public static void postGameEvent(GameEventType gameEventType, Object extendInfo) {
        GameEvent gameEvent = new GameEvent(gameEventType);
        gameEvent.extendInfo = extendInfo;
        EventBusManager.post(gameEvent);
    }
}
