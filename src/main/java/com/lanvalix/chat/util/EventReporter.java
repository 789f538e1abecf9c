/*
 * Gives static event-reporting entry points that subclasses such as GreetingSender call by name.
 * reportEvent starts from the base parameter map of AnalyticsReporter.getBasicInfo and passes it
 * on to reportEventWithParams.
 */
package com.lanvalix.chat.util;

import com.lanvalix.analytics.AnalyticsReporter;

import java.util.HashMap;

public class EventReporter extends AnalyticsReporter {

    public static void reportEventWithValue(String eventType, String eventValue) {
        // no-op
    }

    /**
     * Callers pass only an event name, so every event sent this way carries just the basic info
     * map.
     */
    public static void reportEvent(String eventType) {
        HashMap<String, String> params = AnalyticsReporter.getBasicInfo();
        reportEventWithParams(eventType, params);
    }

    protected static void reportEventWithParams(String eventType, HashMap<String, String> params) {
        // no-op
    }

    protected static void reportEventWithCount(String eventType, HashMap<String, String> params, int count) {
        // no-op
    }
}
