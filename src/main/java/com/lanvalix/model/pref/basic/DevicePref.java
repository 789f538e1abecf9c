/*
 * Wraps one private SharedPreferences file named ACCOUNT_PREFERENCE, opened through the
 * application context, with typed save and get helpers for subclasses. Unlike its sibling classes
 * it does not extend PreferenceStore and calls the Android API directly. Every write opens its own
 * editor and finishes with apply, so the change is visible in memory at once and written to disk
 * asynchronously. Several saves in a row are therefore separate edits, not one atomic batch.
 */
package com.lanvalix.model.pref.basic;

import android.content.Context;
import android.content.SharedPreferences;

import base.common.app.AppInfoUtils;

import app.util.CheckUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * android设备上偏好设置通用实现
 *
 */
public class DevicePref {

    private static final String ACCOUNT_PREFERENCE = "ACCOUNT_PREFERENCE";

    /**
     * Looked up on each call instead of cached; Android returns the same SharedPreferences
     * instance for the same name, so all helpers share state.
     */
    private static SharedPreferences getPreference() {
        SharedPreferences sharedPref = AppInfoUtils.getAppContext()
                .getSharedPreferences(ACCOUNT_PREFERENCE, Context.MODE_PRIVATE);
        return sharedPref;
    }

    /**
     * Public, unlike the other helpers; removing a key that is absent has no effect.
     */
    public static void remove(String key) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * A key that CheckUtils reports as empty returns false without opening the file.
     */
    protected static boolean contains(String keyString) {
        if (CheckUtils.isStringEmpty(keyString)) {
            return false;
        } else {
            return getPreference().contains(keyString);
        }
    }

    protected static void saveBoolean(String keyString, boolean value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putBoolean(keyString, value);
        editor.apply();
    }

    protected static void saveInt(String keyString, int value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putInt(keyString, value);
        editor.apply();
    }

    protected static void saveFloat(String keyString, float value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putFloat(keyString, value);
        editor.apply();
    }

    protected static void saveLong(String keyString, long value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putLong(keyString, value);
        editor.apply();
    }

    protected static void saveString(String keyString, String value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putString(keyString, value);
        editor.apply();
    }

    protected static void saveStringSet(String keyString, Set<String> value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putStringSet(keyString, value);
        editor.apply();
    }

    /**
     * SharedPreferences throws ClassCastException when a key holds a different type, so each key
     * must be saved and read with the same typed pair.
     */
    protected static boolean getBoolean(String keyString, boolean defaultValue) {
        return getPreference().getBoolean(keyString, defaultValue);
    }

    protected static int getInt(String keyString, int defaultValue) {
        return getPreference().getInt(keyString, defaultValue);
    }

    protected static float getFloat(String keyString, float defaultValue) {
        return getPreference().getFloat(keyString, defaultValue);
    }

    protected static long getLong(String keyString, long defaultValue) {
        return getPreference().getLong(keyString, defaultValue);
    }

    protected static String getString(String keyString, String defaultValue) {
        return getPreference().getString(keyString, defaultValue);
    }

    protected static Set<String> getStringSet(String keyString) {
        // A missing key yields a new empty HashSet instead of null, so callers can iterate the
        // result without a null check.
        return getPreference().getStringSet(keyString, new HashSet<String>());
    }

}
