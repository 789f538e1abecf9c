/*
 * Answers SessionProvider from app state: it is available while the application has a resumed
 * activity, and release cancels all notifications.
 */
package com.lanvalix.state;

import base.sys.notify.NotificationUtils;

import com.lanvalix.MimiApplication;

import app.bridge.SessionProvider;

public class AppStateProvider implements SessionProvider {
    @Override
    public boolean isAvailable() {
        return MimiApplication.getInstance().hasResumedActivity();
    }

    @Override
    public void release() {
        NotificationUtils.cancelAll();
    }
}
