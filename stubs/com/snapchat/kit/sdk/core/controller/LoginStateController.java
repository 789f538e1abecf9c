// Stand-in for Snapchat Login Kit's login state: the listeners to tell of a login.
package com.snapchat.kit.sdk.core.controller;

import java.util.ArrayList;
import java.util.List;

public final class LoginStateController {

    private final List<OnLoginStateChangedListener> listeners = new ArrayList<>();

    public void addOnLoginStateChangedListener(OnLoginStateChangedListener listener) {
        listeners.add(listener);
    }

    public void removeOnLoginStateChangedListener(OnLoginStateChangedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only success is reported here; unlike Login Kit, onLoginFailed and onLogout are never
     * called.
     */
    public void notifyLoginSucceeded() {
        for (OnLoginStateChangedListener listener : new ArrayList<>(listeners)) {
            listener.onLoginSucceeded();
        }
    }

    public interface OnLoginStateChangedListener {
        void onLoginSucceeded();

        void onLoginFailed();

        void onLogout();
    }
}
