/*
 * Publishes one boolean enabled flag on the event bus; the private constructor leaves post as the
 * only way to raise it.
 */
package com.game.model.event;

import com.lanvalix.eventbus.EventBusManager;

public class LoadingEvent {
    public boolean enabled;

    private LoadingEvent(boolean enabled){
        this.enabled = enabled;
    }

    public static void post(boolean enabled){
        EventBusManager.postEvent(new LoadingEvent(enabled));
    }
}
