/*
 * Publishes a LoginType on the event bus; post uses the implicit no-argument constructor and sets
 * the public field before posting.
 */
package com.game.model.event;

import base.auth.model.LoginType;

import com.lanvalix.eventbus.EventBusManager;

public class LoginTypeEvent {
    public LoginType loginType;

    public static void post(LoginType loginType){
        LoginTypeEvent event = new LoginTypeEvent();
        event.loginType = loginType;
        EventBusManager.postEvent(event);
    }
}
