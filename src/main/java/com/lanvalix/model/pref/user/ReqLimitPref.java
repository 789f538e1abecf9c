/*
 * Rate-limits actions by comparing the current time with stored timestamps. canInvoke and
 * canInvokeNoAdmin use a per-user time that saveRefreshTime records under a caller-chosen tag. The
 * log-upload and GIF-key checks use device-wide times set by updateLastUpLoadTime and
 * updateGifKeyUpdateTime. An error message count is also kept device-wide.
 */
package com.lanvalix.model.pref.user;

import com.lanvalix.constants.UidWhitelist;
import com.lanvalix.model.pref.basic.DevicePref;

public class ReqLimitPref extends UserPreferences {
    public static final String REFRESH_APP_CHECK = "REFRESH_APP_CHECK";
    public static final String LAST_TIME_AUTO_UPLOAD_LOG = "LAST_TIME_AUTO_UPLOAD_LOG";
    public static final String REFRESH_GIF_KEY = "REFRESH_GIF_KEY";
    public static final String ERROR_MSG_COUNT = "ERROR_MSG_COUNT";
    public static final String TAG_VIDEO_CACHE = "TAG_VIDEO_CACHE";
    public static final String GAME_APK_UPDATE_SHOW_LIMIT = "GAME_APK_UPDATE_SHOW_LIMIT";

    /*****************验证是否能调接口***********************/

    /**
     * 验证应用限制时间调用
     */
    public static boolean canInvoke(String tag, long interval){
        // 管理员的手机，不受间隔限制
        if(UidWhitelist.isAllUidUser()){
            // Whitelisted users skip the interval check entirely.
            return true;
        }

        long refreshTime = getRefreshTime(tag);
        long currentTime = System.currentTimeMillis();
        // Strictly greater: with an interval of 60000 and the last save exactly 60000 ms ago this
        // returns false; a tag never saved reads 0, so the call is allowed.
        return (currentTime - refreshTime > interval);
    }

    /**
     * Same test as canInvoke, but without the whitelist bypass.
     */
    public static boolean canInvokeNoAdmin(String tag, long interval){
        long refreshTime = getRefreshTime(tag);
        long currentTime = System.currentTimeMillis();
        return (currentTime - refreshTime > interval);
    }

    public static int getErrorMsgCount(){
        return DevicePref.getInt(ERROR_MSG_COUNT, 0);
    }

    private static long getRefreshTime(String tag){
        return UserPreferences.getLongUserKey(tag, 0);
    }

    public static boolean isCanAutoUpLoadLog(){
        long lastUpLoadTime = DevicePref.getLong(LAST_TIME_AUTO_UPLOAD_LOG, 0);
        if(lastUpLoadTime <= 0){
            return true;
        }else{
            // Integer division keeps whole days, so 7.9 days gives 7 and returns false, while 8
            // full days returns true.
            int day =(int)((System.currentTimeMillis()-lastUpLoadTime)/1000/60/60/24);
            return day > 7;
        }
    }

    public static boolean isCanRefreshGifKey(){
        long nowTime = DevicePref.getLong(REFRESH_GIF_KEY, 0);

        if(nowTime <= 0){
            return true;
        }else {
            // The value named day holds whole hours elapsed; 23.9 hours gives 23 and returns
            // false, and 24 hours returns true.
            int day =(int)((System.currentTimeMillis()-nowTime)/1000/60/60);
            return day >= 24;
        }
    }

    /**
     * Storing 0 makes the next canInvoke on this tag pass for any interval shorter than the
     * current epoch time.
     */
    public static void resetRefreshTime(String tag){
        UserPreferences.saveLongUserKey(tag, 0);
    }

    public static void saveRefreshTime(String tag){
        long currentTime = System.currentTimeMillis();

        // Stored under the user key, unlike the device-wide timestamps below.
        UserPreferences.saveLongUserKey(tag, currentTime);
    }

    /*****************保存条件*******************/

    public static void updateErrorMsgCount(int count){
        DevicePref.saveInt(ERROR_MSG_COUNT, count);
    }

    public static void updateGifKeyUpdateTime(){
        DevicePref.saveLong(REFRESH_GIF_KEY, System.currentTimeMillis());
    }

    public static void updateLastUpLoadTime(){
        DevicePref.saveLong(LAST_TIME_AUTO_UPLOAD_LOG, System.currentTimeMillis());
    }
}
