/*
 * Starts the Firebase and Google Analytics setup, tags analytics and crash reports with the
 * signed-in user and the device, and reports virtual currency spending from a JSON array. init is
 * meant to run before the other methods, since it creates the default Firebase app and installs
 * the remote-config settings and defaults. Each SDK call sits in its own try block, so a failing
 * step is logged through TopLogger without stopping the rest.
 */
package com.game.sys.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.app.AppInfoUtils;
import base.common.device.DeviceIdentity;
import base.common.logger.TopLogger;
import base.sys.utils.MeExtendUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lanvalix.api.ShareApi;

public class AnalyticsUtils {

    @SuppressLint("MissingPermission")
    public static void init(Context context) {
        try {
            // Runs first because RemoteConfigUtils.applyConfig below obtains FirebaseRemoteConfig,
            // which needs the default Firebase app to exist.
            FirebaseApp.initializeApp(context);
        }catch (Throwable throwable){
            TopLogger.logThrowable(throwable);
        }

        try {
            RemoteConfigUtils.applyConfig();
        }catch (Throwable throwable){
            TopLogger.logThrowable(throwable);
        }

        try {
            GoogleAnalytics.getInstance(context).setAppOptOut(false);
        }catch (Throwable throwable){
            TopLogger.logThrowable(throwable);
        }
    }

    @SuppressLint("MissingPermission")
    public static void setUserProperties(Context context){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // These first two calls are outside any try, so a failure here reaches the caller, unlike
        // the steps below.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        long userId = MeExtendUtils.getUserId();
        // A user id of 0 is taken to mean no signed-in user, so neither Analytics nor Crashlytics
        // is given an id.
        if(0L != userId) {
            firebaseAnalytics.setUserId(String.valueOf(userId));
            try {
                FirebaseCrashlytics.getInstance().setUserId(String.valueOf(userId));
            } catch (Throwable throwable) {
                TopLogger.logThrowable(throwable);
            }
        }

        try {
            firebaseAnalytics.setUserProperty("ANDROID_ID", DeviceIdentity.getAndroidId());
        }catch (Throwable throwable){
            TopLogger.logThrowable(throwable);
        }
    }

    public static void reportVirtualCurrencySpend(JsonNode virtualCurrencyItemsJson){
        if(CheckUtils.isNull(virtualCurrencyItemsJson)){
            return;
        }
        try {
            // A non-array node is ignored. Elements without needReport true, or with an empty
            // item_name, are skipped. An item named "gold" logs the event
            // spend_virtual_currency_gold and is also passed to ShareApi.shareLinkOnly. One try
            // wraps the whole loop, so a throw on any element stops the remaining ones.
            if (virtualCurrencyItemsJson.isArray()) {
                int size = virtualCurrencyItemsJson.size();
                for (int i = 0; i < size; ++i) {
                    JsonNode itemJson = virtualCurrencyItemsJson.getArrayNode(i);
                    if (!itemJson.getBoolean("needReport"))
                        continue;
                    String itemName = itemJson.getString("item_name");
                    if (CheckUtils.isNotEmptyString(itemName)) {
                        FirebaseAnalytics.getInstance(AppInfoUtils.getAppContext()).logEvent("spend_virtual_currency_" + itemName, new Bundle());
                        ShareApi.shareLinkOnly(itemName);
                    }
                }
            }
        }catch (Throwable throwable){
            TopLogger.logThrowable(throwable);
        }
    }
}
