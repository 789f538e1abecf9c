/*
 * Carries a room type value and a topic, tagged with a GameEventType so subscribers can filter
 * with isMatchEvent. The static helper fills both payload fields before posting through
 * EventBusManager.
 */
package com.game.ui.util.event;

import com.lanvalix.eventbus.EventBusManager;

import java.io.Serializable;

public class ModifyRoomTypeAndTopicEvent implements Serializable {

    public GameEventType gameEventType;
    public String topic;
    /**
     * Built with the constructor alone, roomTypeValue stays 0 and topic stays null until they are
     * assigned.
     */
    public int roomTypeValue;

    public ModifyRoomTypeAndTopicEvent(GameEventType gameEventType) {
        this.gameEventType = gameEventType;
    }

    public static void postModifyRoomTypeAndTopicEvent(GameEventType gameEventType, int roomTypeValue, String topic) {
        ModifyRoomTypeAndTopicEvent gameEvent = new ModifyRoomTypeAndTopicEvent(gameEventType);
        gameEvent.roomTypeValue = roomTypeValue;
        gameEvent.topic = topic;
        EventBusManager.post(gameEvent);
    }

    public boolean isMatchEvent(GameEventType eventType) {
        return eventType == this.gameEventType;
    }
}
