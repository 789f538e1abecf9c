/*
 * Keeps one process-wide table that maps a GameMessengerType's int value to a single
 * BundleHandler. Code that expects a reply registers a handler, and code that receives the reply
 * calls dispatch with the same type. release empties the table and drops the instance, so the next
 * getInstance starts with no handlers.
 */
package com.game.ui.friendroom;

import android.os.Bundle;

import app.util.CheckUtils;

import base.ipc.service.BundleHandler;

import com.game.ui.gameroom.GameMessengerType;

import java.util.HashMap;

public class GameMessengerDispatcher {
    private static GameMessengerDispatcher instance = null;
    private HashMap<Integer, BundleHandler> callbacks = new HashMap<>();

    public static GameMessengerDispatcher getInstance() {
        if (null == instance) {
            synchronized (GameMessengerDispatcher.class) {
                if (null == instance) {
                    instance = new GameMessengerDispatcher();
                }
            }
        }
        return instance;
    }

    public static void release() {
        if (CheckUtils.isNotNull(instance) && CheckUtils.isNotNull(instance.callbacks)) {
            instance.callbacks.clear();
            instance.callbacks = null;

        }
        instance = null;
    }

    // 回调
    public void register(GameMessengerType type, BundleHandler bundleHandler) {
        if(CheckUtils.isNotNull(type) && CheckUtils.isNotNull(bundleHandler)) {
            // Keyed by type.value(), so a second register for the same type replaces the earlier
            // handler.
            callbacks.put(type.value(), bundleHandler);
        }
    }

    // 分发消息
    public void dispatch(GameMessengerType type, Bundle bundle) {
        // type must be non-null here; a bundle for a type with no handler is dropped silently.
        BundleHandler callback = callbacks.get(type.value());
        if(CheckUtils.isNotNull(callback)) {
            callback.handleBundle(bundle);
        }
    }

}
