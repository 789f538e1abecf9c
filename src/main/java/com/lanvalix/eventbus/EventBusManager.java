/*
 * Holds one process-wide Otto Bus and routes post, register and unregister calls onto the Android
 * main thread before they touch it. createBus must run first, because until bus is set every call
 * returns without doing anything. A call made on the main thread reaches the bus at once. A call
 * from another thread is queued to the main looper through RxJava and runs later, after the caller
 * has returned. Exceptions from the bus are caught and logged rather than thrown to the caller.
 */
package com.lanvalix.eventbus;

import android.os.Looper;

import base.common.app.AppInfoUtils;

import base.common.logger.TopLogger;

import app.util.CheckUtils;

import com.squareup.otto.Bus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class EventBusManager {

    /**
     * All methods share this field, and a queued call reads it again when it runs, so a later
     * createBus changes the target of calls still waiting.
     */
    private static Bus bus;

    /**
     * Each call makes a new Bus and drops the old one together with the subscribers registered on
     * it.
     */
    public static Bus createBus() {
        bus = new Bus();
        return bus;
    }

    public static void postEvent(final Object event) {
        if (!CheckUtils.isNull(bus)) {
            // new Bus() uses Otto's main-thread enforcement, so the bus is touched only on the
            // main thread, and this check picks the direct path.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                try {
                    bus.post(event);
                } catch (Throwable e) {
                    TopLogger.logThrowable(e);
                }
            } else {
                // just(0) only carries the hop: its value is ignored and it runs call on the main
                // thread. On this path a null event is dropped by the check below. On the direct
                // path a null event goes to the bus, and whatever it throws is logged.
                Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (CheckUtils.allNotNull(bus, event)) {
                            try {
                                bus.post(event);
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
     * Same threading and null rules as postEvent, but registers event (a subscriber) on the bus.
     */
    public static void postStickyEvent(final Object event) {
        if (!CheckUtils.isNull(bus)) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                try {
                    bus.register(event);
                } catch (Throwable e) {
                    TopLogger.logThrowable(e);
                }
            } else {
                Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (CheckUtils.allNotNull(bus, event)) {
                            try {
                                bus.register(event);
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
     * Same flow as postEvent, but unregisters event (a subscriber) from the bus, and logs failures
     * (such as a subscriber that was never registered) only in debug builds.
     */
    public static void postEventSafely(final Object event) {
        if (!CheckUtils.isNull(bus)) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                try {
                    bus.unregister(event);
                } catch (Throwable e) {
                    if (AppInfoUtils.INSTANCE.isDebug()) {
                        TopLogger.logThrowable(e);
                    }
                }
            } else {
                Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (CheckUtils.allNotNull(bus, event)) {
                            try {
                                bus.unregister(event);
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

    /**
     * post, register and unregisterSafely are the public names for postEvent, postStickyEvent and
     * postEventSafely, in that order.
     */
    public static void post(Object event) {
        postEvent(event);
    }

    public static void register(Object subscriber) {
        postStickyEvent(subscriber);
    }

    public static void unregisterSafely(Object subscriber) {
        postEventSafely(subscriber);
    }
}
