package com.game.model.event;

import com.lanvalix.eventbus.EventBusManager;

/**
 * The room-type pick on the create-room guide: enabled is the chat type, otherwise a game.
 */
public class ToggleEvent2 {
    public boolean enabled;

    public ToggleEvent2(boolean enabled) {
        this.enabled = enabled;
    }

    public static void post(boolean enabled){
        EventBusManager.postEvent(new ToggleEvent2(enabled));
    }
}
