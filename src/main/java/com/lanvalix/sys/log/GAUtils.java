/*
 * Wraps Google Analytics. initGlobalTracker creates the global tracker on first use, and the
 * activity start and stop reports go to the GoogleAnalytics instance. Every public method catches
 * and logs any Throwable, so analytics failures never reach the calling activity.
 */
package com.lanvalix.sys.log;

import android.app.Activity;
import android.content.Context;

import base.common.logger.TopLogger;

import com.game.friends.android.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class GAUtils {
    private enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

    /**
     * Cache of trackers by name; it is read and written only inside the synchronized
     * getGlobalTracker.
     */
    private static HashMap<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();

    private static synchronized Tracker getGlobalTracker(Context activity) {
        // The tracker is built once from the global_tracker XML resource and then returned from
        // the cache on every later call.
        if (!trackers.containsKey(TrackerName.GLOBAL_TRACKER)) {
            Tracker t = GoogleAnalytics.getInstance(activity).newTracker(R.xml.global_tracker);
            trackers.put(TrackerName.GLOBAL_TRACKER, t);
        }
        return trackers.get(TrackerName.GLOBAL_TRACKER);
    }


    public static void initGlobalTracker(Activity activity) {
        try {
            getGlobalTracker(activity);
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
    }

    public static void reportActivityStart(Activity activity) {
        try {
            // No cached tracker is used here; the report goes straight to the GoogleAnalytics
            // instance for the activity.
            GoogleAnalytics.getInstance(activity).reportActivityStart(activity);
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
    }

    public static void reportActivityStop(Activity activity) {
        try {
            GoogleAnalytics.getInstance(activity).reportActivityStop(activity);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
