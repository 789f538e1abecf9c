/*
 * Publishes one long user id on the event bus; post wraps it in a new event.
 */
package com.game.model.event;

import com.lanvalix.eventbus.EventBusManager;

public class UserIdEvent {
    public long userId;

    public UserIdEvent(long userId) {
        this.userId = userId;
    }

    public static void post(long userId) {
        EventBusManager.postEvent(new UserIdEvent(userId));
    }
}
