/*
 * Serializable event with a type code and a boolean result; the private constructor leaves post,
 * which sends a new instance on EventBusManager, as its only factory.
 */
package com.lanvalix.event;

import com.lanvalix.eventbus.EventBusManager;

import java.io.Serializable;

public class LoginVerifyEvent implements Serializable {
    public boolean result;
    public int type;

    private LoginVerifyEvent(int type, boolean result) {
        this.type = type;
        this.result = result;
    }

    public static void post(int type, boolean result) {
        EventBusManager.postEvent(new LoginVerifyEvent(type, result));
    }
}
