package com.lanvalix.state;

import com.game.sys.notification.ChatNotifications;
import com.lanvalix.MimiApplication;

import app.bridge.SessionProvider;

/**
 * Exposes the application's active state and chat notification clearing through SessionProvider.
 */
public class AppStateProvider implements SessionProvider {
    @Override
    public boolean isAppActive() {
        return MimiApplication.getInstance().isActive();
    }

    @Override
    public void clearNotifications() {
        ChatNotifications.clearAll();
    }
}
