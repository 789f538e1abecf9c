/*
 * Lazily caches the Android ID, the URL-encoded device model and a user-agent string in static
 * fields, computing each on first request. getUserAgent reuses the cached encoded model. If a
 * lookup fails, its field stays empty, so a later call tries again. The Android ID lookup needs
 * the context set in AppInfoUtils.
 */
package base.common.device;

import android.os.Build;
import android.provider.Settings;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import app.util.CheckUtils;

import java.net.URLEncoder;

public class DeviceIdentity {

    private static String androidId;
    private static String userAgent;
    private static String deviceModel;

    public static String getAndroidId() {
        if (CheckUtils.isStringEmpty(androidId)) {
            try {
                androidId = Settings.Secure.getString(AppInfoUtils.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
        // Logs the id on every call in debug builds, not only on first lookup.
        if (AppInfoUtils.INSTANCE.isDebug()) {
            TopLogger.logDebug("androidDid:" + androidId);
        }
        return androidId;
    }

    /**
     * android-<resource>-<dev>
     */
    public static String getUserAgent() {
        if (CheckUtils.isStringEmpty(userAgent)) {
            try {
                // Both parts are URL-encoded, so spaces become '+'. For example, release "13" and
                // model "A B" give "android-13-A+B".
                String resource = URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8");
                if(CheckUtils.isStringEmpty(deviceModel)) {
                    deviceModel = getEncodedModel();
                }
                userAgent = "android-" + resource + "-" + deviceModel;
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
        return userAgent;
    }


    /**
     * Shares the deviceModel cache with getUserAgent, so whichever runs first fills it for both.
     */
    public static String getEncodedModel() {
        if(CheckUtils.isStringEmpty(deviceModel)) {
            try {
                deviceModel = URLEncoder.encode(Build.MODEL, "UTF-8");
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
        return deviceModel;
    }
}
