/*
 * Stores a user's locked coordinate as two strings plus a locked flag in user-keyed preferences,
 * backed by a static in-memory cache. setLockedLocate writes all three values and fills the cache.
 * getLockedLocate rebuilds the location from preferences only while the cache is null.
 * resetLockedLocate clears the cache and the flag but leaves the coordinate strings stored.
 */
package com.lanvalix.model.pref.user;

import android.util.Log;

import com.lanvalix.model.vo.location.LocationVO;

import app.util.CheckUtils;

/**
 * 存储锁定的坐标
 */
public class LocationPref extends UserPreferences {
    private static final String LOCKED_LOCATE_LONGITUDE = "LOCKED_LOCATE_LONGITUDE";
    private static final String LOCKED_LOCATE_LATITUDE = "LOCKED_LOCATE_LATITUDE";
    private static final String LOCKED_LOCATE = "LOCKED_LOCATE";
    /**
     * Null means both "not loaded yet" and "not locked", so while unlocked every call reads the
     * flag again.
     */
    private static LocationVO lockedLocationCache = null;

    public static LocationVO getLockedLocate(){
        if(CheckUtils.isNull(lockedLocationCache)){
            boolean isLocked = UserPreferences.getBooleanUserKey(LOCKED_LOCATE, false);
            if(isLocked){
                String longitudeStr = UserPreferences.getStringUserKey(LOCKED_LOCATE_LONGITUDE, "");
                String latitudeStr = UserPreferences.getStringUserKey(LOCKED_LOCATE_LATITUDE, "");

                // Flag set but a coordinate missing: returns null without caching, so the next
                // call reads again.
                if(CheckUtils.isStringEmpty(longitudeStr) || CheckUtils.isStringEmpty(latitudeStr)){
                    return null;
                }

                // A parse failure is only logged and leaves the cache null, so this call returns
                // null and the next call retries.
                try {
                    double longitude = Double.valueOf(longitudeStr);
                    double latitude = Double.valueOf(latitudeStr);
                    LocationVO location = new LocationVO();
                    location.setLongitude(longitude);
                    location.setLatitude(latitude);

                    lockedLocationCache = location;
                } catch (Exception ex) {
                    Log.e("STORE", "getLocalLocation fail", ex);
                }
            }else{
                lockedLocationCache = null;
            }
        }

        return lockedLocationCache;
    }

    public static void resetLockedLocate(){
        lockedLocationCache = null;
        UserPreferences.saveBooleanUserKey(LOCKED_LOCATE, false);
    }

    public static void setLockedLocate(LocationVO location){
        if(CheckUtils.isNull(location)){
            return;
        }

        // String.valueOf(double) writes text that Double.valueOf reads back unchanged, e.g. 121.47
        // round-trips.
        UserPreferences.saveStringUserKey(LOCKED_LOCATE_LONGITUDE, String.valueOf(location.getLongitude()));
        UserPreferences.saveStringUserKey(LOCKED_LOCATE_LATITUDE, String.valueOf(location.getLatitude()));
        UserPreferences.saveBooleanUserKey(LOCKED_LOCATE, true);

        // Caches the caller's own object, so later changes to it show up in getLockedLocate
        // without being saved.
        lockedLocationCache = location;
    }
}
