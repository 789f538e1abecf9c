/*
 * Public entry points that pass the application context to the protected AppsFlyerTracker logging
 * methods. It also adds a helper that builds suffixed event names.
 */
package app.analytics;

import base.common.app.AppInfoUtils;

import app.util.CheckUtils;

import java.util.Map;

/**
 * 埋点事件发送中心
 */
public class EventTracker extends AppsFlyerTracker {

    /**
     * 发送简单事件
     */
    public static void trackEvent(String eventName) {
        AppsFlyerTracker.logSimpleEvent(AppInfoUtils.getAppContext(), eventName);
    }

    /**
     * 发送带参数事件
     */
    public static void trackEventWithValues(String eventName, Map<String, Object> eventValues) {
        AppsFlyerTracker.logEventWithValues(AppInfoUtils.getAppContext(), eventName, eventValues);
    }

    /**
     * 带后缀事件（统一格式: eventName-suffix）
     */
    public static void trackEventWithSuffix(String eventName, String suffix) {
        // An empty suffix keeps the bare name. For example, "open" with "home" becomes
        // "open-home", and "open" with "" stays "open".
        String finalEvent = CheckUtils.isStringEmpty(suffix) ? eventName : (eventName + "-" + suffix);
        AppsFlyerTracker.logSimpleEvent(AppInfoUtils.getAppContext(), finalEvent);
    }
}
