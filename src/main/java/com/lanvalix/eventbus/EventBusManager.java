package com.lanvalix.eventbus;

import android.os.Looper;

import base.common.app.AppInfoUtils;

import base.common.logger.TopLogger;

import app.util.CheckUtils;

import i.f.a.b;

public class EventBusManager {

    private static b bus;

    /**
     * Each call replaces the static bus; an earlier instance is no longer reachable through this
     * class, and every post method uses whatever instance was set last.
     */
    public static b createBus() {
        bus = new b();
        return bus;
    }

    /**
     * With no bus created yet the event is dropped silently. On the main thread the bus is called
     * directly; on any other thread the call goes through the chain below. Errors are logged,
     * never rethrown.
     */
    public static void postEvent(final Object event) {
        if (!CheckUtils.isNull(bus)) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                try {
                    bus.i(event);
                } catch (Throwable e) {
                    TopLogger.logThrowable(e);
                }
            } else {
                n.a.f(0).j(n.g.b.a.a()).n(new n.h.b<Object>() {
                    @Override
                    public void call(Object o) {
                        // Checked again inside the callback because the static bus is read when
                        // the callback runs, not when the post was made.
                        if (CheckUtils.allNotNull(bus, event)) {
                            try {
                                bus.i(event);
                            } catch (Throwable e) {
                                TopLogger.logThrowable(e);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Same threading and null rules as postEvent, but calls bus.j.
     */
    public static void postStickyEvent(final Object event) {
        if (!CheckUtils.isNull(bus)) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                try {
                    bus.j(event);
                } catch (Throwable e) {
                    TopLogger.logThrowable(e);
                }
            } else {
                n.a.f(0).j(n.g.b.a.a()).n(new n.h.b<Object>() {
                    @Override
                    public void call(Object o) {
                        if (CheckUtils.allNotNull(bus, event)) {
                            try {
                                bus.j(event);
                            } catch (Throwable e) {
                                TopLogger.logThrowable(e);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Same flow as postEvent, but calls bus.l and logs failures only in debug builds.
     */
    public static void postEventSafely(final Object event) {
        if (!CheckUtils.isNull(bus)) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                try {
                    bus.l(event);
                } catch (Throwable e) {
                    if (AppInfoUtils.INSTANCE.isDebug()) {
                        TopLogger.logThrowable(e);
                    }
                }
            } else {
                n.a.f(0).j(n.g.b.a.a()).n(new n.h.b<Object>() {
                    @Override
                    public void call(Object o) {
                        if (CheckUtils.allNotNull(bus, event)) {
                            try {
                                bus.l(event);
                            } catch (Throwable e) {
                                if (AppInfoUtils.INSTANCE.isDebug()) {
                                    TopLogger.logThrowable(e);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

}
