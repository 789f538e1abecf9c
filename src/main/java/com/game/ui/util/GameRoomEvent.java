/*
 * Holds an event type and an optional payload, and isMatchEvent compares the type by reference.
 * The static helpers do not post a GameRoomEvent: they build and post a GameEvent, and can attach
 * a payload.
 */
package com.game.ui.util;

import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.eventbus.EventBusManager;

import java.io.Serializable;

public class GameRoomEvent implements Serializable {
    public GameEventType gameEventType;
    public Object extendInfo;

    public GameRoomEvent(GameEventType gameEventType) {
        this.gameEventType = gameEventType;
    }

    public boolean isMatchEvent(GameEventType type) {
        return type == this.gameEventType;
    }

    public static void postGameEvent(GameEventType eventType) {
        EventBusManager.postEvent(new GameEvent(eventType));
    }

    public static void postGameEvent(GameEventType eventType, Object object) {
        GameEvent gameEvent = new GameEvent(eventType);
        // The payload goes on the posted GameEvent, not on any GameRoomEvent.
        gameEvent.extendInfo = object;
        EventBusManager.postEvent(gameEvent);
    }
}
