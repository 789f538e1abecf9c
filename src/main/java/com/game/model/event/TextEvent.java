/*
 * Publishes one text string on the event bus; the private constructor leaves post as the only
 * entry point.
 */
package com.game.model.event;

import com.lanvalix.eventbus.EventBusManager;

public class TextEvent {
    public String text;

    private TextEvent(String text) {
        this.text = text;
    }

    public static void post(String text) {
        EventBusManager.postEvent(new TextEvent(text));
    }
}
