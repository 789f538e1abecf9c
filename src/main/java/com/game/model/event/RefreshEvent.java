/*
 * A field-less marker event; post publishes a fresh instance on the event bus.
 */
package com.game.model.event;

import com.lanvalix.eventbus.EventBusManager;

public class RefreshEvent {
    public static void post(){
        EventBusManager.postEvent(new RefreshEvent());
    }
}
