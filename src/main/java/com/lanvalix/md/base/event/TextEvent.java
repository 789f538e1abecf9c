/*
 * Event carrying one string; post wraps the text and sends it through EventBusManager.
 */
package com.lanvalix.md.base.event;

import com.lanvalix.eventbus.EventBusManager;

public class TextEvent {

    public String text;

    public TextEvent(String text) {
        this.text = text;
    }

    public static void post(String text) {
        EventBusManager.postEvent(new TextEvent(text));
    }
}
