/*
 * Event-bus message pairing a numeric event id with a text message. post builds one from the two
 * values and sends it through EventBusManager.
 */
package com.lanvalix.event.model;

import com.lanvalix.eventbus.EventBusManager;

public class PayloadEvent {
    public long eventId;
    public String message;

    public PayloadEvent(long eventId, String message) {
        this.eventId = eventId;
        this.message = message;
    }

    public static void post(long eventId, String message) {
        EventBusManager.postEvent(new PayloadEvent(eventId, message));
    }
}
