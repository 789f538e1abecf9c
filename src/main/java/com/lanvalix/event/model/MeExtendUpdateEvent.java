/*
 * Event-bus message naming which extended "me" section changed. post builds one and sends it, and
 * receivers filter with matches.
 */
package com.lanvalix.event.model;

import app.util.CheckUtils;
import com.lanvalix.eventbus.EventBusManager;

public class MeExtendUpdateEvent {

    private MDUpdateMeExtendType type;

    public MeExtendUpdateEvent(MDUpdateMeExtendType type) {
        this.type = type;
    }

    public static void post(MDUpdateMeExtendType type) {
        EventBusManager.postEvent(new MeExtendUpdateEvent(type));
    }

    /**
     * Returns false whenever the stored type is null, even when null is passed. Otherwise it
     * compares the two enum constants by identity.
     */
    public boolean matches(MDUpdateMeExtendType type) {
        return !CheckUtils.isNull(this.type) && this.type == type;
    }
}
