/*
 * Reads string settings from the app's manifest meta-data by key and caches them in a static map,
 * with typed getters built on top. Every public getter goes through getKeyValye. That method
 * checks the cache first and queries the PackageManager only when no non-empty value is cached.
 * Missing or empty values are never cached, so they are looked up again on each call and logged as
 * errors.
 */
package com.lanvalix.common.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import app.util.CheckUtils;

import java.util.HashMap;

public class KeyProviderUtils {
    private static final String BUGLY_APPKEY = "BUGLY_APPKEY";
    private static final String APPSFLYER_APPKEY = "APPSFLYER_APPKEY";

    private static final String PACK_KEYID="PACK_KEYID";
    private static final String APP_FILEROOTKEY = "APP_FILEROOTKEY";
    private static final String GOOGLE_AD_LINK_ID="GOOGLE_AD_LINK_ID";
    private static final String GOOGLE_AD_DEV_TOKEN="GOOGLE_AD_DEV_TOKEN";
    /**
     * Cache of non-empty meta-data values keyed by meta-data name; getKeyValye fills it lazily and
     * nothing here clears it.
     */
    private static HashMap<String, String> keystores = new HashMap<String, String>();


    public static String getAppFileRootKey(){
        String fileKey = getKeyValye(APP_FILEROOTKEY);
        // An empty or missing value falls back to "MediaApp".
        fileKey = CheckUtils.isStringEmpty(fileKey)?"MediaApp":fileKey;
        return fileKey;
    }

    public static String getAppsFlyerKey() {
        return getKeyValye(APPSFLYER_APPKEY);
    }

    public static String getBuglyKey() {
        return getKeyValye(BUGLY_APPKEY);
    }

    public static String getGoogleAdDevToken() {
        return getKeyValye(GOOGLE_AD_DEV_TOKEN);
    }

    public static String getGoogleAdLinkId() {
        return getKeyValye(GOOGLE_AD_LINK_ID);
    }

    /**
     * Logs and returns 0 when the value is absent or is not a decimal integer.
     */
    private static int getKeyValueInt(String key) {
        try {
            return Integer.valueOf(getKeyValye(key));
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return 0;
    }


    protected static String getKeyValye(String key) {
        String result = keystores.get(key);
        if (CheckUtils.isStringEmpty(result)) {
            try {
                ApplicationInfo appInfo = AppInfoUtils.getAppContext().getPackageManager()
                        .getApplicationInfo(AppInfoUtils.INSTANCE.getApplicationId(), PackageManager.GET_META_DATA);

                // If the manifest has no meta-data, metaData is null and this line throws; the
                // catch below logs it and result stays null. A non-string value such as an integer
                // 34 becomes the text "34" through String.valueOf.
                Object object = appInfo.metaData.get(key);
                if (!CheckUtils.isNull(object)) {
                    result = String.valueOf(object);
                    if (!CheckUtils.isStringEmpty(result)) {
                        keystores.put(key, result);
                    }
                }
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }

        }

        TopLogger.logDebug("getKeyValye:" + key);
        if (CheckUtils.isStringEmpty(result)) {
            TopLogger.logError("getKeyValye Error:" + key + " = " + result);
        }

        return result;
    }


    /**
     * Defaults to 34 when the value is missing or not numeric. Integer.valueOf throws on null and
     * on text like "abc", and the catch keeps the default without logging.
     */
    public static int getPackKeyid(){
        int result =34;
        try {
             result = Integer.valueOf(getKeyValye(PACK_KEYID));

        } catch (Throwable e) {
            // 取不到或不是数字时使用默认值
        }

        return result;
    }

}
