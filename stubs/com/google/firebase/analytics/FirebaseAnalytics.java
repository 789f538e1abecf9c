// Stand-in for Firebase Analytics (not served here): accepts the calls and reports nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }

    public void setUserId(String id) {
    }

    public void setUserProperty(String name, String value) {
    }
}
