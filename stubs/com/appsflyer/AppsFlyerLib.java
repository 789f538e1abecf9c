// Stand-in for AppsFlyer attribution (not served here): accepts the calls and reports nothing; no attribution data comes back.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.Map;
import java.util.UUID;

public final class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private final String uid = System.currentTimeMillis() + "-" + UUID.randomUUID();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void start(Application application) {
    }

    public void setAndroidIdData(String androidId) {
    }

    public void setCustomerUserId(String id) {
    }

    public void setDebugLog(boolean debug) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public void unregisterConversionListener() {
    }

    public void updateServerUninstallToken(Context context, String token) {
    }

    /** This install's id, made locally once per process. */
    public String getAppsFlyerUID(Context context) {
        return uid;
    }
}
