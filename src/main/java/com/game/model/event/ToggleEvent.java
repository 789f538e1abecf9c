package com.game.model.event;

import com.lanvalix.eventbus.EventBusManager;

/**
 * Bus event carrying one on/off flag for subscribers to apply.
 */
public class ToggleEvent {
    public boolean enabled;

    public ToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public static void post(boolean enabled){
        EventBusManager.postEvent(new ToggleEvent(enabled));
    }
}
