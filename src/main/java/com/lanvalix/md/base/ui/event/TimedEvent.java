/*
 * Carries a timestamp and an index over the app event bus. The private constructor leaves post as
 * the only way to create one, and the two getters let subscribers read the pair.
 */
package com.lanvalix.md.base.ui.event;

import com.lanvalix.eventbus.EventBusManager;

public class TimedEvent {

    private long timestamp;
    private int index;

    private TimedEvent(long timestamp, int index) {
        this.timestamp = timestamp;
        this.index = index;
    }

    public static void post(long timestamp, int index) {
        EventBusManager.postEvent(new TimedEvent(timestamp, index));
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getIndex() {
        return index;
    }

}
