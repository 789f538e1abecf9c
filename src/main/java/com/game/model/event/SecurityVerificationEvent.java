/*
 * Publishes a security verification request on the event bus: its type, content, hint, extra text
 * and the LoginType involved. The private constructor makes post the only entry point.
 */
package com.game.model.event;

import base.auth.model.LoginType;

import com.game.model.SecurityVerificationType;
import com.lanvalix.eventbus.EventBusManager;

public class SecurityVerificationEvent {
    public SecurityVerificationType verificationType;
    public String content;
    /**
     * The constructor always overwrites this empty-string default, so a null hint passed to post
     * ends up as null here.
     */
    public String hint = "";
    public String extra;
    public LoginType loginType;

    private SecurityVerificationEvent(SecurityVerificationType verificationType, String content, String hint, String extra, LoginType loginType) {
        this.verificationType = verificationType;
        this.content = content;
        this.hint = hint;
        this.extra = extra;
        this.loginType = loginType;
    }

    public static void post(SecurityVerificationType verificationType, String content, String hint, String extra,  LoginType loginType){
        EventBusManager.postEvent(new SecurityVerificationEvent(verificationType, content, hint, extra, loginType));
    }
}
