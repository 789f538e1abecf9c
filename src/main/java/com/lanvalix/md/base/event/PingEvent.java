/*
 * Data-free event; post sends a new instance through EventBusManager on each call.
 */
package com.lanvalix.md.base.event;

import com.lanvalix.eventbus.EventBusManager;

public class PingEvent {
    public PingEvent() {
        super();
    }

    public static void post() {
        EventBusManager.postEvent(new PingEvent());
    }
}
