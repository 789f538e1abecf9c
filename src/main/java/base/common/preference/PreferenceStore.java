/*
 * Protected static wrappers over SharedPreferences: each call opens the named private preference
 * file through the application context and reads or writes one key. Writes use apply, so in-memory
 * values change at once and are saved to disk asynchronously, with no result reported to the
 * caller. genKey joins a preference name and a value with a hyphen to build composite keys.
 */
package base.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

import base.common.app.AppInfoUtils;

import app.util.CheckUtils;

import java.util.HashSet;
import java.util.Set;

/**
 本地偏好设置的保存
 */
public class PreferenceStore {

    private static final String SEP = "-";

    protected static void clear(String preference) {
        SharedPreferences.Editor editor = getPreference(preference).edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Example: genKey("user", "42") gives "user-42". A hyphen inside either part can make
     * different pairs produce the same key, as "a-b" with "c" and "a" with "b-c" both give
     * "a-b-c".
     */
    protected static String genKey(String preference, String value) {
        return preference + SEP + value;
    }

    protected static boolean getBoolean(String preference, String key, boolean defValue) {
        return getPreference(preference).getBoolean(key, defValue);
    }

    protected static int getInt(String preference, String key, int defValue) {
        return getPreference(preference).getInt(key, defValue);
    }

    protected static long getLong(String preference, String key, long defValue) {
        return getPreference(preference).getLong(key, defValue);
    }

    private static SharedPreferences getPreference(String preference) {
        // The same name always maps to the same file, so all methods here share state by
        // preference name.
        return AppInfoUtils.getAppContext().getSharedPreferences(preference, Context.MODE_PRIVATE);
    }

    protected static String getString(String preference, String key, String defValue) {
        return getPreference(preference).getString(key, defValue);
    }

    protected static Set<String> getStringSet(String preference, String key) {
        // The stored set is copied into a new HashSet, so callers can change the result without
        // touching the set held by SharedPreferences; a missing key gives an empty set.
        return new HashSet<>(getPreference(preference).getStringSet(key, new HashSet<>()));
    }

    protected static void remove(String preference, String key) {
        SharedPreferences.Editor editor = getPreference(preference).edit();
        editor.remove(key);
        editor.apply();
    }

    protected static void saveBoolean(String preference, String key, boolean value) {
        SharedPreferences.Editor editor = getPreference(preference).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    protected static void saveInt(String preference, String key, int value) {
        SharedPreferences.Editor editor = getPreference(preference).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    protected static void saveLong(String preference, String key, long value) {
        SharedPreferences.Editor editor = getPreference(preference).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    protected static void saveString(String preference, String key, String value) {
        // Null is stored as the empty string, so a later getString returns "" rather than its
        // default value.
        String valueNew = "";
        if (CheckUtils.isNull(value)) {
            valueNew = "";
        } else {
            valueNew = value;
        }
        SharedPreferences.Editor editor = getPreference(preference).edit();
        editor.putString(key, valueNew);
        editor.apply();
    }

    protected static void saveStringSet(String preference, String key, Set<String> values) {
        SharedPreferences.Editor editor = getPreference(preference).edit();
        editor.putStringSet(key, values);
        editor.apply();
    }

}
