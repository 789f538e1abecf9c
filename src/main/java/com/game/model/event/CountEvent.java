/*
 * Carries one int count; post wraps it in a new event and publishes it on the bus.
 */
package com.game.model.event;

import com.lanvalix.eventbus.EventBusManager;

public class CountEvent {
    public int count;

    public CountEvent(int count) {

        this.count = count;
    }

    public static void post(int count) {
        EventBusManager.postEvent(new CountEvent(count));
    }
}
