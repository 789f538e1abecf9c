/*
 * Main screen tabs, each of which can be posted as a bus event.
 */
package com.lanvalix.md.base.event;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.eventbus.EventBusManager;

public enum MDMainTabEvent {

    MAIN_TAB_FEED,
    MAIN_TAB_CHAT,
    MAIN_TAB_ME,
    MAIN_TAB_LIVE;

    /**
     * Logs the tab, then posts the enum constant itself as the event.
     */
    public static void post(MDMainTabEvent tab) {
        EventLog.eventD("MDMainTabEvent post:" + tab);
        EventBusManager.postEvent(tab);
    }
}
