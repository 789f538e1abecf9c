/*
 * Posts an event with no payload on the app event bus; the private constructor means instances
 * come only from post.
 */
package com.lanvalix.md.base.ui.event;

import com.lanvalix.eventbus.EventBusManager;

public class ResetEvent {

    private ResetEvent() {
    }

    public static void post() {
        EventBusManager.postEvent(new ResetEvent());
    }

}
