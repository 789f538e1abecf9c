/*
 * Carries a set of badge types in one event-bus message. post sends a single type, while a caller
 * building an event by hand can add several before posting. Receivers test membership with
 * contains or containsAny.
 */
package com.lanvalix.event.model;

import com.lanvalix.eventbus.EventBusManager;

import java.util.HashSet;

/**
 * <p>Update badge(tip) state. 小图标(红点)</p>
 */
public class TipUpdateEvent {

    /**
     * A set, so adding the same type twice keeps one entry.
     */
    private HashSet<MDUpdateTipType> types;

    public TipUpdateEvent() {
        this.types = new HashSet<>();
    }

    public static void post(MDUpdateTipType type) {
        TipUpdateEvent event = new TipUpdateEvent();
        event.add(type);
        EventBusManager.postEvent(event);
    }

    public boolean contains(MDUpdateTipType type) {
        return types.contains(type);
    }

    /**
     * An empty argument list returns false.
     */
    public boolean containsAny(MDUpdateTipType... typeArr) {
        for (MDUpdateTipType type : typeArr) {
            if (types.contains(type)) {
                return true;
            }
        }
        return false;
    }

    public void add(MDUpdateTipType type) {
        types.add(type);
    }
}
