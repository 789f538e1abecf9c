/*
 * Keeps each user's locale string by uid in a private SharedPreferences file, with a small
 * in-memory LruCache in front of it. Reads check the cache first, then the file, and put any
 * non-empty hit into the cache. Writes go to both, but only when the value has changed. An
 * application context must be available from AppInfoUtils before either is used.
 */
package com.lanvalix.model.vo.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.LruCache;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import java.io.Serializable;

import static app.util.CheckUtils.isStringEmpty;

public class UserLocal implements Serializable {

    public static final String TAG = UserLocal.class.getSimpleName();
    private static final String USER_LOCALE_PREFERENCE = "USER_LOCALE_PREF";
    /**
     * Holds at most 40 uids; least recently used entries are dropped first.
     */
    private static LruCache<Long, String> userLanguageCache = new LruCache<>(40);


    /**
     * Empties only the memory cache. Stored values remain, so the next lookup reloads them from
     * preferences.
     */
    public static void clearCache(){
        userLanguageCache.evictAll();
    }

    /**
     * Preference keys are the uid in decimal, so 42 is stored under "42".
     */
    private static String converterKey(long uid){
        return uid + "";
    }

    private static SharedPreferences getPreference() {
        return AppInfoUtils.getAppContext().getSharedPreferences(USER_LOCALE_PREFERENCE, Context.MODE_PRIVATE);
    }

    private static String getString(String key, String defValue){
        return getPreference().getString(key, defValue);
    }

    /**
     * Never returns null; a missing locale gives "". Empty results are not cached, so a uid with
     * no locale reads preferences on every call.
     */
    public static String getUserLocale(long uid){
        String result = userLanguageCache.get(uid);
        if(isStringEmpty(result)){
            result = getString(converterKey(uid), "");
            if(!isStringEmpty(result)){
                userLanguageCache.put(uid, result);
            }
        }
        return isStringEmpty(result) ? "" : result;
    }

    private static void saveString(String key, String value){
        SharedPreferences.Editor preferences = getPreference().edit();
        preferences.putString(key, value);
        preferences.apply();
    }

    /**
     * An empty language is ignored, so a stored locale cannot be cleared here.
     * SharedPreferences.apply updates memory at once and writes the file in the background. Any
     * exception is logged and not rethrown.
     */
    public static void saveUserLocale(long uid, String language){
        if(isStringEmpty(language)){
           return ;
        }
        
        try {
            TopLogger.logDebug("saveUserLocale,uid:" + uid + ",locale:" + language);

            String savedLanguage = UserLocal.getUserLocale(uid);
            if (isStringEmpty(savedLanguage) || !savedLanguage.equals(language)) {
                saveString(converterKey(uid), language);
                userLanguageCache.put(uid, language);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

}
