/*
 * Logs Firebase Analytics events with no parameters through the application context, either under
 * a name the caller gives or as the fixed session_start_three_day event, and logs any failure
 * through TopLogger instead of throwing.
 */
package com.game.sys.analytics;

import android.os.Bundle;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.google.firebase.analytics.FirebaseAnalytics;

public class EventLogger {

    public static void logEvent(String event){
        try {
            FirebaseAnalytics.getInstance(AppInfoUtils.getAppContext()).logEvent(event, new Bundle());
        }catch (Throwable throwable){
            TopLogger.logThrowable(throwable);
        }
    }

    public static void logSessionStartThreeDay() {
        try {
            FirebaseAnalytics.getInstance(AppInfoUtils.getAppContext()).logEvent("session_start_three_day", new Bundle());
        }catch (Throwable throwable){
            TopLogger.logThrowable(throwable);
        }
    }
}
