package com.lanvalix.dialog;

import android.os.Handler;

/**
 * Empty startup hooks; loading the class creates a Handler on the current thread.
 */
public class ToastBootstrap {
    static {
        // The no-arg Handler needs a Looper on the loading thread, or class loading fails.
        new Handler();
    }

    public static void initialize() {
    }

    public static void release() {
    }
}
