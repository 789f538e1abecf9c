/*
 * Keeps a persisted set of event records for statistics, each keyed as the event name, "--" and
 * the current user's uid, with an optional extra string stored under that key prefixed by
 * EventStatPref_. saveEvent writes both; the remove methods drop both; getEvent and getEventExtend
 * read them back. Errors while saving or removing are logged and swallowed.
 */
package com.lanvalix.model.pref.extend;

import base.common.logger.TopLogger;

import com.lanvalix.model.pref.basic.DevicePref;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;

import java.util.Set;

/**
 * 事件统计工具
 */
public class EventStatPref extends DevicePref {

    private static final String EventStatPref = "EventStatPref";
    private static final String EventStatPref_ = "EventStatPref_";

    public static Set<String> getEvent() {
        return getStringSet(EventStatPref);
    }

    public static String getEventExtend(String event) {
        // The argument is appended to the prefix as given, so it must already carry the "--uid"
        // suffix, as the entries from getEvent do; absent entries read as an empty string.
        return getString(EventStatPref_ + event, "");
    }

    public static void removeEvent(String event) {
        removeEventWithUid(event + "--" + MeService.getMeUid());
    }

    public static void removeEventWithUid(String eventWithUid) {
        try {
            Set<String> events = getStringSet(EventStatPref);
            if (CheckUtils.isNotEmptyCollection(events) && events.contains(eventWithUid)) {
                events.remove(eventWithUid);
                saveStringSet(EventStatPref, events);
                remove(EventStatPref_ + eventWithUid);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static void saveEvent(String event, String extend) {
        try {
            String eventWithUid = event + "--" + MeService.getMeUid();
            Set<String> events = getStringSet(EventStatPref);
            // The set keeps each key once, so saving "login" twice for uid 123 still leaves a
            // single "login--123" entry.
            events.add(eventWithUid);
            saveStringSet(EventStatPref, events);
            // An empty extend writes nothing, so any extra saved earlier under the same key is
            // kept.
            if (CheckUtils.isNotEmptyString(extend)) {
                saveString(EventStatPref_ + eventWithUid, extend);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

}
