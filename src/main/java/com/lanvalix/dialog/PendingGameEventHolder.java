/*
 * Holds one static GameEvent until an activity consumes it by opening the share screen with the
 * event's fields. A later setPendingEvent replaces an unconsumed one.
 */
package com.lanvalix.dialog;

import android.app.Activity;

import app.bridge.AppServices;
import app.util.CheckUtils;

import com.game.ui.util.event.GameEvent;

@SuppressWarnings("unused")
public class PendingGameEventHolder {
    private static GameEvent pendingEvent;

    public static void setPendingEvent(GameEvent event) {
        pendingEvent = event;
    }

    /**
     * Returns true only when an event was pending. The event is cleared after the share call, so
     * it is used once.
     */
    public static boolean consumePendingEvent(Activity activity) {
        if (CheckUtils.isNotNull(pendingEvent)) {
            GameEvent event = pendingEvent;

            AppServices.showShare(activity, event.defaultAvatarFid,
                    (String) event.extendInfo, event.forbidBtnStr, event.forbidClickUrl);
            pendingEvent = null;
            return true;
        }
        return false;
    }

}
