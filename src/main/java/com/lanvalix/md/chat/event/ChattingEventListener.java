/*
 * Callback that receives each ChattingEvent unpacked by ChattingEventHandler, on that handler's
 * thread.
 */
package com.lanvalix.md.chat.event;

public interface ChattingEventListener {
    void onChattingEvent(ChattingEvent event);
}
