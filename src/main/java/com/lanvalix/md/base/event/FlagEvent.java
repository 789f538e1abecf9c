/*
 * Event carrying a count and an enabled flag; post builds one and hands it to EventBusManager.
 */
package com.lanvalix.md.base.event;

import com.lanvalix.eventbus.EventBusManager;

public class FlagEvent {
    public int flagCount;
    public boolean enabled;

    /**
     * flagNum is stored as flagCount.
     */
    public FlagEvent(int flagNum, boolean enabled) {
        super();
        flagCount = flagNum;
        this.enabled = enabled;
    }

    public static void post(int flagNum, boolean enabled) {
        EventBusManager.postEvent(new FlagEvent(flagNum, enabled));
    }
}
