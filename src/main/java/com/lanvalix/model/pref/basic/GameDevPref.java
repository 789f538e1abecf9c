/*
 * Holds URL settings for image and audio CDN bases and for the terms and protocol pages, plus an
 * activity token. All of them are stored in the GameDevPref group of PreferenceStore. Each getter
 * returns the stored string, or a built-in default when the key was never saved.
 */
package com.lanvalix.model.pref.basic;

import base.common.preference.PreferenceStore;

public class GameDevPref extends PreferenceStore {

    private static final String GameDevPref = "GameDevPref";
    private static final String CDN_IMAGE = "CDN_IMAGE";
    private static final String GAME_IMAGE_URL_DEFAULT = "http://image.gamesite.example";
    private static final String CDN_AUDIO = "CDN_AUDIO";
    private static final String TERMS_URL = "TERMS_URL";
    private static final String TERMS_URL_DEFAULT = "https://www.gamesite.example/terms.html";
    private static final String PROTOCOL_URL = "PROTOCOL_URL";
    private static final String PROTOCOL_URL_DEFAULT = "https://www.gamesite.example/privacy.html";
    private static final String ACTIVITY_TOKEN = "ACTIVITY_TOKEN";

    public static void saveCdnImage(String gameDev) {
        saveString(GameDevPref, CDN_IMAGE, gameDev);
    }

    /**
     * The default goes straight to PreferenceStore.getString with no emptiness check, unlike
     * ApiPref.getApi, so a saved empty string is returned as it is.
     */
    public static String getCdnImage() {
        return getString(GameDevPref, CDN_IMAGE, GAME_IMAGE_URL_DEFAULT);
    }

    public static void saveCdnAudio(String gameDev) {
        saveString(GameDevPref, CDN_AUDIO, gameDev);
    }

    public static void saveActivityToken(String token) {
        saveString(GameDevPref, ACTIVITY_TOKEN, token);
    }

    public static String getActivityToken() {
        // Before any token is saved, callers get "" rather than null.
        return getString(GameDevPref, ACTIVITY_TOKEN, "");
    }

    public static String getCdnAudio() {
        return getString(GameDevPref, CDN_AUDIO, "http://audio.gamesite.example");
    }

    public static String getTermsUrl() {
        return getString(GameDevPref, TERMS_URL, TERMS_URL_DEFAULT);
    }

    public static void saveTermsUrl(String url) {
        saveString(GameDevPref, TERMS_URL, url);
    }

    /**
     * Reads the PROTOCOL_URL key that saveProtocalUrl writes; the method names spell the word
     * differently from the constant.
     */
    public static String getProtocalUrl() {
        return getString(GameDevPref, PROTOCOL_URL, PROTOCOL_URL_DEFAULT);
    }

    public static void saveProtocalUrl(String url) {
        saveString(GameDevPref, PROTOCOL_URL, url);
    }
}
