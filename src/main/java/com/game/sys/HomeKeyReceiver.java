/*
 * Turns the system broadcast sent when system dialogs close into a home-press callback.
 * registerHomeKeyReceiver wraps the listener in a receiver held in one static field, and
 * unregisterHomeKeyReceiver removes that receiver and clears the field. Errors from either call
 * are swallowed silently.
 */
package com.game.sys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.util.CheckUtils;

public class HomeKeyReceiver {
    /**
     * Holds only one receiver, so a second registration replaces the field.
     */
    private static BroadcastReceiver receiver;

    private static void dispatchHomeKey(Intent intent, HomeKeyListener listener) {
        String action = intent.getAction();
        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            // The listener fires only when the broadcast's reason extra equals "homekey". A
            // missing extra or any other reason is ignored.
            String reason = intent.getStringExtra("reason");
            if (reason != null) {
                if (reason.equals("homekey")) {
                    if (listener != null) {
                        listener.onHomePressed();
                    }
                }
            }
        }
    }

    public static void registerHomeKeyReceiver(final Context context, final HomeKeyListener listener) {
        try {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    dispatchHomeKey(intent, listener);
                }
            };
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            context.registerReceiver(receiver, intentFilter);
        } catch (Throwable t) {
        }
    }

    public static void unregisterHomeKeyReceiver(Context context) {
        try {
            if (CheckUtils.isNotNull(receiver)) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (Throwable t) {
        }

    }

    public interface HomeKeyListener {
        void onHomePressed();
    }

}
