/*
 * Reads and writes single values in the private SharedPreferences file "game_lib_date", choosing
 * the typed getter or setter from the runtime class of the value passed. String, Integer, Boolean,
 * Float and Long are handled; any other type reads as null and writes nothing.
 */
package com.telnono.gamelib.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {

    public static Object getPref(Context context, String key, Object defValue) {
        Object result = null;
        // defValue must be non-null because its class picks the type; a null default throws
        // NullPointerException here.
        final String simpleName = defValue.getClass().getSimpleName();
        SharedPreferences spPrefs = context.getSharedPreferences("game_lib_date", Context.MODE_PRIVATE);
        // Simple class names are compared, so a default of 5 reads with getInt and 5L with
        // getLong; a stored value of another type makes the getter throw ClassCastException.
        if ("String".equals(simpleName)) {
            result = spPrefs.getString(key, (String) defValue);
        }
        if ("Integer".equals(simpleName)) {
            result = spPrefs.getInt(key, (Integer) defValue);
        }
        if ("Boolean".equals(simpleName)) {
            result = spPrefs.getBoolean(key, (Boolean) defValue);
        }
        if ("Float".equals(simpleName)) {
            result = spPrefs.getFloat(key, (Float) defValue);
        }
        if ("Long".equals(simpleName)) {
            result = spPrefs.getLong(key, (Long) defValue);
        }
        return result;
    }

    public static void putPref(Context context, String key, Object defValue) {
        // The value doubles as the type selector and must be non-null; putPref(ctx, "k", 1.5f)
        // writes a float.
        final String simpleName = defValue.getClass().getSimpleName();
        SharedPreferences spPrefs = context.getSharedPreferences("game_lib_date", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spPrefs.edit();
        if ("String".equals(simpleName)) {
            editor.putString(key, (String) defValue);
        } else if ("Integer".equals(simpleName)) {
            editor.putInt(key, (Integer) defValue);
        } else if ("Boolean".equals(simpleName)) {
            editor.putBoolean(key, (Boolean) defValue);
        } else if ("Float".equals(simpleName)) {
            editor.putFloat(key, (Float) defValue);
        } else if ("Long".equals(simpleName)) {
            editor.putLong(key, (Long) defValue);
        }
        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit();
    }
}
