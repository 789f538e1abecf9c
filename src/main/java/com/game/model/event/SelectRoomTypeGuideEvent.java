package com.game.model.event;

import com.lanvalix.eventbus.EventBusManager;

/**
 * The room-type pick on the create-room guide: enabled is the chat type, otherwise a game.
 */
public class SelectRoomTypeGuideEvent {
    public boolean enabled;

    public SelectRoomTypeGuideEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public static void post(boolean enabled){
        EventBusManager.postEvent(new SelectRoomTypeGuideEvent(enabled));
    }
}
