// Stand-in for the Facebook SDK (not served here): keeps the application id; there is no Facebook service behind it.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static String applicationId;

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static void sdkInitialize(Context context) {
        // nothing to start: login and share are answered locally
    }
}
