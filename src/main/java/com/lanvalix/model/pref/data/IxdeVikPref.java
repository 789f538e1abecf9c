/*
 * Persists login-related flags and caller-keyed server address strings in the shared Preferences
 * store. The two flag keys are read and written only when AppInfoUtils reports a non-null app
 * context; otherwise reads yield false and writes are dropped. resetSsoFlagBySign is the only
 * public method that writes those flags, and it sets both in one call.
 */
package com.lanvalix.model.pref.data;

import base.common.app.AppInfoUtils;

import com.lanvalix.model.pref.basic.Preferences;

import app.util.CheckUtils;

public class IxdeVikPref extends Preferences {

    private static final String TAG_NEED_RELOGIN = "TAG_NEED_RELOGIN";

    //sso通道用于登陆
    private static final String TAG_NEED_SSO_LOGIN = "TAG_NEED_SSO_LOGIN";

    /**
     * Returns the string saved under the caller's own key by saveNioIp, or an empty string when
     * nothing was stored.
     */
    public static String getNioIp(String key) {
        return Preferences.getString(key, "");
    }

    public static boolean isNeedReLogin() {
        if (CheckUtils.isNull(AppInfoUtils.getAppContext())) {
            return false;
        }
        return Preferences.getBoolean(TAG_NEED_RELOGIN, false);
    }

    public static void resetSsoFlagBySign() {
        setNeedReLogin(false);
        setNeedSsoLogin(true);
    }

    public static void saveNioIp(String key, String value) {
        Preferences.saveString(key, value);
    }

    /**
     * 标记是否需要重新登陆
     * */
    private static void setNeedReLogin(boolean bl) {
        if (CheckUtils.isNull(AppInfoUtils.getAppContext())) {
            return;
        }
        Preferences.saveBoolean(TAG_NEED_RELOGIN, bl);
    }

    private static void setNeedSsoLogin(boolean bl) {
        if (CheckUtils.isNull(AppInfoUtils.getAppContext())) {
            return;
        }
        Preferences.saveBoolean(TAG_NEED_SSO_LOGIN, bl);
    }
}
