/*
 * Sets up the AppsFlyer SDK and forwards each event both to it and to EventLogger. Every step sits
 * in its own try/catch that only logs the Throwable, so analytics failures never reach callers.
 * initAppsFlyer should run before the logging methods so the SDK can deliver events. The
 * EventLogger copy is sent either way.
 */
package app.analytics;

import android.app.Application;
import android.content.Context;

import base.common.app.AppInfoUtils;
import base.common.device.DeviceIdentity;
import base.common.device.MacAddressUtils;
import base.common.logger.TopLogger;

import com.appsflyer.AppsFlyerLib;
import com.game.sys.analytics.EventLogger;

import app.util.CheckUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * AppsFlyer事件追踪核心工具
 */
public class AppsFlyerTracker {

    /**
     * 初始化AppsFlyer
     */
    public static void initAppsFlyer(Application application, String devKey, AttributionListener conversionListener) {
        // The Android ID is set in a separate try, so a failure while reading it does not stop the
        // init and start calls below.
        try {
            AppsFlyerLib.getInstance().setAndroidIdData(DeviceIdentity.getAndroidId());
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        try {
            AppsFlyerLib.getInstance().init(devKey, conversionListener, AppInfoUtils.getAppContext());
            // The customer user id is the encoded model and the MAC address joined by a comma, in
            // the form "model,mac".
            AppsFlyerLib.getInstance().setCustomerUserId(DeviceIdentity.getEncodedModel() + "," + MacAddressUtils.getMacAddress(AppInfoUtils.getAppContext()));
            // start runs after init and after the customer user id is set, so the id is attached
            // from the first session.
            AppsFlyerLib.getInstance().start(application);
            AppsFlyerLib.getInstance().setDebugLog(AppInfoUtils.INSTANCE.isProjectDebug());
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * 发送无参数事件
     */
    protected static void logSimpleEvent(Context context, String eventName) {
        try {
            // A null context or event name skips only the SDK call. The EventLogger call below
            // still runs, even when the name is null.
            if (CheckUtils.allNotNull(context, eventName)) {
                TopLogger.logDebug("AppsFlyerLib:" + eventName);
                // The context parameter is only null-checked. The event is sent with the
                // application context and an empty value map.
                AppsFlyerLib.getInstance().logEvent(AppInfoUtils.getAppContext(), eventName, new HashMap<>());
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        try {
            EventLogger.logEvent(eventName);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * 发送带参数事件
     */
    protected static void logEventWithValues(Context context, String eventName, Map<String, Object> eventValues) {
        try {
            if (CheckUtils.allNotNull(context, eventName)) {
                TopLogger.logDebug("AppsFlyerLib:" + eventName + ",eventValues:" + eventValues);
                // Unlike logSimpleEvent, this passes the caller's context and the map as given,
                // and the map may be null.
                AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        try {
            EventLogger.logEvent(eventName);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
