/*
 * Progress event with a timestamp, an id, a total and a current position; post creates one and
 * sends it through EventBusManager. Values are stored as passed, with no check that position lies
 * within total.
 */
package com.lanvalix.md.base.event;

import com.lanvalix.eventbus.EventBusManager;

/**
 * 进度
 * <p/>
 */
public class ProgressEvent {
    public long timestamp;
    public int id;
    public int total;
    public int position;

    public ProgressEvent(long timestamp, int id, int total, int position) {
        this.timestamp = timestamp;
        this.id = id;
        this.total = total;
        this.position = position;
    }

    public static void post(long timestamp, int id, int total, int position) {
        EventBusManager.postEvent(new ProgressEvent(timestamp, id, total, position));
    }
}
