/*
 * Event with a visible flag and an animated flag; post builds one from its arguments and sends it
 * through EventBusManager.
 */
package com.lanvalix.md.base.event;

import com.lanvalix.eventbus.EventBusManager;

/**
 * 可见性事件
 * <p/>
 */
public class VisibilityEvent {

    public boolean visible;
    public boolean animated;

    public VisibilityEvent(boolean visible, boolean animated) {
        this.visible = visible;
        this.animated = animated;
    }

    public static void post(boolean visible, boolean animated) {
        EventBusManager.postEvent(new VisibilityEvent(visible, animated));
    }
}
