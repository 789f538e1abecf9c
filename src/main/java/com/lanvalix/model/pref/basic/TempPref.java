/*
 * Keeps one photo Uri as a string under PHOTO_URI in the TEMP_FILE group so it can be read back
 * later. setPhotoUri stores it, getPhotoUri parses it back, and clearPhotoUri removes the entry.
 */
package com.lanvalix.model.pref.basic;

import android.net.Uri;

import base.common.preference.PreferenceStore;
import app.util.CheckUtils;

/**
 * 偏好临时保存
 *
 */
public class TempPref extends PreferenceStore {

    private final static String PHOTO_URI = "PHOTO_URI";
    private final static String TEMP_FILE = "TEMP_FILE";

    public static void clearPhotoUri() {
        PreferenceStore.remove(TEMP_FILE, PHOTO_URI);
    }

    public static Uri getPhotoUri() {
        String uriString = PreferenceStore.getString(TEMP_FILE, PHOTO_URI, "");
        // A missing or empty entry returns null instead of parsing "" into an empty Uri, so
        // callers must check for null.
        if (CheckUtils.isStringEmpty(uriString)) {
            return null;
        }
        return Uri.parse(uriString);
    }

    public static void setPhotoUri(Uri uri) {
        // uri must not be null, because toString is called on it directly.
        PreferenceStore.saveString(TEMP_FILE, PHOTO_URI, uri.toString());
    }
}
