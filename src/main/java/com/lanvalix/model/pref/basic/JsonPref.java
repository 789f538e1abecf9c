/*
 * Caches JSON text per type name in the JSON_CACHE_PREF group. Through UidPref, each key also gets
 * the current user's uid as a prefix, so cached entries of different users do not collide.
 */
package com.lanvalix.model.pref.basic;

import base.common.preference.PreferenceStore;
import app.util.CheckUtils;

/**
 * json键值保存
 *
 */
public class JsonPref extends UidPref {

    private static final String JSON_CACHE_PREF = "JSON_CACHE_PREF";

    /**
     * Clears the whole JSON_CACHE_PREF group in one call rather than removing uid-prefixed keys
     * one by one.
     */
    public static void clear() {
        PreferenceStore.clear(JSON_CACHE_PREF);
    }

    protected static void saveJsonCache(String typeName, String jsonName) {
        // An empty type name is ignored on save and gives "" on read, so it never becomes a key.
        if (!CheckUtils.isStringEmpty(typeName)) {
            saveStringUid(JSON_CACHE_PREF, typeName, jsonName);
        }
    }

    protected static String getJsonCache(String typeName) {
        return CheckUtils.isStringEmpty(typeName) ? ""
                : getStringUid(JSON_CACHE_PREF, typeName, "");
    }

}
