/*
 * Stores typed values under keys prefixed with the current user's uid, so the same logical key
 * keeps a separate value for each user. Each helper takes a group name and a key, rewrites the key
 * through getUidKey, and forwards to the matching PreferenceStore method.
 */
package com.lanvalix.model.pref.basic;

import com.lanvalix.model.service.MeService;

import base.common.preference.PreferenceStore;

public class UidPref extends PreferenceStore {

    /**
     * The uid is read from MeService on every call. A save and a later read therefore reach the
     * same entry only while the same user is current; after a switch, the old values stay stored
     * but are not read.
     */
    private static String getUidKey(String keystr) {
        return PreferenceStore.genKey(String.valueOf(MeService.getMeUid()), keystr);
    }

    protected static void saveLongUid(String type, String keystr, long value) {
        PreferenceStore.saveLong(type, getUidKey(keystr), value);
    }

    protected static long getLongUid(String type, String keystr, long defaultValue) {
        return PreferenceStore.getLong(type, getUidKey(keystr), defaultValue);
    }

    protected static void saveIntUid(String type, String keystr, int value) {
        PreferenceStore.saveInt(type, getUidKey(keystr), value);
    }

    protected static int getIntUid(String type, String keystr, int defaultValue) {
        return PreferenceStore.getInt(type, getUidKey(keystr), defaultValue);
    }

    protected static void saveBooleanUid(String type, String keystr, boolean value) {
        PreferenceStore.saveBoolean(type, getUidKey(keystr), value);
    }

    protected static boolean getBooleanUid(String type, String keystr, boolean defaultValue) {
        return PreferenceStore.getBoolean(type, getUidKey(keystr), defaultValue);
    }

    protected static void saveStringUid(String type, String keystr, String value) {
        PreferenceStore.saveString(type, getUidKey(keystr), value);
    }

    protected static String getStringUid(String type, String keystr, String defaultValue) {
        return PreferenceStore.getString(type, getUidKey(keystr), defaultValue);
    }

}
