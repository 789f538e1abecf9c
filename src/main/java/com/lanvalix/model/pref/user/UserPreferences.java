package com.lanvalix.model.pref.user;

import com.lanvalix.model.pref.basic.DevicePref;
import com.lanvalix.model.service.MeService;

/**
 * Values kept for the logged-in user: each key is stored under the user's uid, so every account
 * on the device keeps its own values.
 */
public class UserPreferences extends DevicePref {

    /**
     * The key of keyTag for the current user, for example "12345_TAG".
     */
    public static String getUserKey(String keyTag) {
        return MeService.getMeUid() + "_" + keyTag;
    }

    public static int getIntUserKey(String keyTag, int defaultValue) {
        return getInt(getUserKey(keyTag), defaultValue);
    }

    public static void saveIntUserKey(String keyTag, int value) {
        saveInt(getUserKey(keyTag), value);
    }

    public static long getLongUserKey(String keyTag, long defaultValue) {
        return getLong(getUserKey(keyTag), defaultValue);
    }

    public static void saveLongUserKey(String keyTag, long value) {
        saveLong(getUserKey(keyTag), value);
    }

    public static boolean getBooleanUserKey(String keyTag, boolean defaultValue) {
        return getBoolean(getUserKey(keyTag), defaultValue);
    }

    public static void saveBooleanUserKey(String keyTag, boolean value) {
        saveBoolean(getUserKey(keyTag), value);
    }

    public static String getStringUserKey(String keyTag, String defaultValue) {
        return getString(getUserKey(keyTag), defaultValue);
    }

    public static void saveStringUserKey(String keyTag, String value) {
        saveString(getUserKey(keyTag), value);
    }
}
