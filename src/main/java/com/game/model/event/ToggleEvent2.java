package com.game.model.event;

import com.lanvalix.eventbus.EventBusManager;

/**
 * Bus event carrying one on/off flag for subscribers to apply.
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
