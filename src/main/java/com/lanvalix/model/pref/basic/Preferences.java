/*
 * Base class that fixes the preference group to MIMICONFIG. Each static helper forwards to the
 * PreferenceStore method of the same kind with MIMI_PREFERENCE as the first argument, so
 * subclasses pass only a key. clear and remove are public while the typed helpers are protected,
 * so outside code can reset values but only subclasses read and write them.
 */
package com.lanvalix.model.pref.basic;

import base.common.preference.PreferenceStore;

import java.util.Set;

/**
 *
 * 偏好设置基类
 *
 */
public class Preferences extends PreferenceStore {

    protected static final String MIMI_PREFERENCE = "MIMICONFIG";

    /**
     * Passes only MIMI_PREFERENCE, so groups named elsewhere, such as APIPREF or JSON_CACHE_PREF,
     * are not part of this call.
     */
    public static void clear() {
        PreferenceStore.clear(MIMI_PREFERENCE);
    }

    public static void remove(String key) {
        PreferenceStore.remove(MIMI_PREFERENCE, key);
    }

    /**
     * These are two-argument overloads. A subclass calling saveBoolean(key, value) lands here,
     * while the three-argument PreferenceStore form still accepts any group.
     */
    protected static void saveBoolean(String keyString, boolean value) {
        PreferenceStore.saveBoolean(MIMI_PREFERENCE, keyString, value);
    }

    protected static void saveInt(String keyString, int value) {
        PreferenceStore.saveInt(MIMI_PREFERENCE, keyString, value);
    }

    protected static void saveLong(String keyString, long value) {
        PreferenceStore.saveLong(MIMI_PREFERENCE, keyString, value);
    }

    protected static void saveString(String keyString, String value) {
        PreferenceStore.saveString(MIMI_PREFERENCE, keyString, value);
    }

    protected static void saveStringSet(String keyString, Set<String> values) {
        PreferenceStore.saveStringSet(MIMI_PREFERENCE, keyString, values);
    }

    protected static boolean getBoolean(String keyString, boolean defaultValue) {
        return PreferenceStore.getBoolean(MIMI_PREFERENCE, keyString, defaultValue);
    }

    protected static int getInt(String keyString, int defaultValue) {
        return PreferenceStore.getInt(MIMI_PREFERENCE, keyString, defaultValue);
    }

    protected static long getLong(String keyString, long defaultValue) {
        return PreferenceStore.getLong(MIMI_PREFERENCE, keyString, defaultValue);
    }

    protected static String getString(String keyString, String defaultValue) {
        return PreferenceStore.getString(MIMI_PREFERENCE, keyString, defaultValue);
    }

    /**
     * Takes no default; what a missing key yields is decided by PreferenceStore.getStringSet.
     */
    protected static Set<String> getStringSet(String keyString) {
        return PreferenceStore.getStringSet(MIMI_PREFERENCE, keyString);
    }

}
