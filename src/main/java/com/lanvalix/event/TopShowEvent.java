/*
 * Event pairing a TopShowEventType with a text value; post builds one and sends it through
 * EventBusManager.
 */
package com.lanvalix.event;

import com.lanvalix.eventbus.EventBusManager;

public class TopShowEvent {
    public String text;
    public TopShowEventType type;

    public TopShowEvent(TopShowEventType type, String text) {
        this.text = text;
        this.type = type;
    }

    public static void post(TopShowEventType type, String text) {
        EventBusManager.postEvent(new TopShowEvent(type, text));
    }

    @Override
    public String toString() {
        // Only the type is printed; text is left out.
        return "TopShowEvent{, topShowEventType=" + this.type + '}';
    }
}
