/*
 * Persists per-device settings and counters in DevicePref: ad and game choices, keyboard height,
 * screen width, location, push tokens, login hints, code-request times and launch-day statistics.
 * Keyboard height and screen width are also cached in static fields so repeated reads can skip the
 * store. Two methods compare the stored time of an earlier launch with today and yesterday to
 * decide a launch-day condition: isStatSessionStart counts consecutive launch days, and
 * isStatSessionStartSecond reports a next-day return once. Both log any Throwable and then return
 * false.
 */
package com.lanvalix.model.pref.dev;

import android.util.Log;

import base.common.time.CalendarDate;
import base.common.time.TimeComparator;

import com.lanvalix.chat.util.TimeFormatter;
import com.lanvalix.model.pref.basic.DevicePref;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.vo.location.LocationVO;

import app.util.CheckUtils;
import base.common.logger.TopLogger;

import java.util.Calendar;

public class DeviceInfoPref extends DevicePref {

    public static final String GAID = "google_ad_id";


    //设备的屏幕宽度
    private static final String SCREEN_WIDTH = "screen_width";

    //账户电话
    private static final String ACCOUNT_KIT_SMS= "account_kit_mobile";

    private static final String TAG_LONGITUDE = "TAG_LONGITUDE";

    private static final String TAG_LATITUDE = "TAG_LATITUDE";

    private static final String TAG_LOGIN_TYPE = "TAG_LOGIN_TYPE";

    //登陆用户ID
    private static final String TAG_USER_ID = "TAG_USER_ID";
    //界面引导
    private static final String QUERY_GUIDE = "QUERY_GUIDE";

    private static final String TAG_SESSION_START_DAY = "TAG_SESSION_START_DAY";
    private static final String TAG_SESSION_START_DAY_TIME = "TAG_SESSION_START_DAY_TIME";
    private static final String TAG_SESSION_START_SECOND = "TAG_SESSION_START_SECOND";
    private static final String TIP_TAG_SESSION_START_SECOND = "TIP_TAG_SESSION_START_SECOND";

    private static final String TAG_FCM_PUSH_TOKEN = "TAG_FCM_PUSH_TOKEN";

    private static final String TAG_HUA_WEI_PUSH_TOKEN = "TAG_HUA_WEI_PUSH_TOKEN";

    /*记录自动上座轮次*/
    private static final String AUTO_CUSTODY_ROUNDS_COUNT = "AUTO_custody_RoundsCount";
    private static final String AUTO_SEAT_UP_COUNT = "AUTO_SEAT_UP_COUNT";
    private static final String HOMEPAGE_SELECT_GAMESIZE = "homepage_select_gamesize";

    private static final String AD_FROM_GAME_TYPE = "AD_FROM_GAME_TYPE";

    //记录设备键盘的高度
    private static final String DEF_KEYBOARD_HEIGHT = "def_keyboard_height";
    private static final String UNKNOWN = "unknown";
    /**
     * Default used until a positive height is stored; getDefKeyboardHeight and
     * setDefKeyboardHeight keep it in step with the stored value.
     */
    private static int sDefKeyboardHeight = 300;

    /**
     * 0 means not loaded yet; getScreenWidth reads the store while the field is still 0.
     */
    private static int screenWidth = 0;

    private static final String newUserGuide = "newUserGuide";

    public static int getAdFromGameType() {
        return DevicePref.getInt(AD_FROM_GAME_TYPE, 0);
    }

    public static int getAutoRoundsCount() {
        // Both auto counts default to 5 when never saved.
        return DevicePref.getInt(AUTO_CUSTODY_ROUNDS_COUNT, 5);
    }

    public static int getAutoSeatUpCount() {
        return DevicePref.getInt(AUTO_SEAT_UP_COUNT, 5);
    }

    public static int getDefKeyboardHeight() {
        // A stored 0 means unset, so the cached 300 is returned. A stored 420 that differs from
        // the cache is copied into it through setDefKeyboardHeight, which also writes the same
        // value back to the store.
        int orgHeight = DevicePref.getInt(DEF_KEYBOARD_HEIGHT, 0);
        if(orgHeight > 0 && sDefKeyboardHeight != orgHeight){
            setDefKeyboardHeight(orgHeight);
        }
        return sDefKeyboardHeight;
    }

    public static void setDefKeyboardHeight(int h){
        // Skips the store write when the cache already equals h, so setting the same height again
        // costs nothing.
        if(sDefKeyboardHeight != h){
            DevicePref.saveInt(DEF_KEYBOARD_HEIGHT, h);
        }
        sDefKeyboardHeight = h;
    }

    public static String getGaid() {
        return DevicePref.getString(GAID, UNKNOWN);
    }

    public static void saveGaid(String str) {
        DevicePref.saveString(GAID, str);
    }

    public static int getScreenWidth() {
        // Until a non-zero width is loaded or saved, every call rereads the store; a device that
        // was never measured keeps returning 0.
        if (CheckUtils.isZeroInt(screenWidth)) {
            screenWidth = DevicePref.getInt(SCREEN_WIDTH, 0);
        }
        return screenWidth;
    }

    public static void saveScreenWidth(int width) {
        screenWidth = width;
        DevicePref.saveInt(SCREEN_WIDTH, width);
    }

    public static void saveAccountSms(String phone){
        DevicePref.saveString(ACCOUNT_KIT_SMS, phone);
    }

    public static void saveAdFromGameType(int gameType) {
        DevicePref.saveInt(AD_FROM_GAME_TYPE, gameType);
    }

    public static void saveAutoRoundsCount(int count){
        DevicePref.saveInt(AUTO_CUSTODY_ROUNDS_COUNT, count);
    }

    public static void saveAutoSeatUpCount(int count){
        DevicePref.saveInt(AUTO_SEAT_UP_COUNT, count);
    }

    public static LocationVO getLocalLocation() {
        // Stays null when either coordinate is missing or fails to parse, so callers get null
        // rather than a partial location.
        LocationVO locationVO = null;
        String lon = DevicePref.getString(TAG_LONGITUDE,"");
        String la =  DevicePref.getString(TAG_LATITUDE, "");

        if (!CheckUtils.isStringEmpty(lon) && !CheckUtils.isStringEmpty(la)) {
            try {
                double longitude = Double.valueOf(lon);
                double latitude = Double.valueOf(la);
                locationVO = new LocationVO();
                locationVO.setLongitude(longitude);
                locationVO.setLatitude(latitude);
            }catch (Exception ex) {
                Log.e("STORE","getLocalLocation fail",ex);

            }
        }
        return locationVO;
    }

    public static void setLocalLocation(LocationVO locationVO) {

        // A null location is ignored, leaving any earlier coordinates in place.
        if (!CheckUtils.isNull(locationVO)) {
            DevicePref.saveString(TAG_LONGITUDE, String.valueOf(locationVO.getLongitude()));
            DevicePref.saveString(TAG_LATITUDE, String.valueOf(locationVO.getLatitude()));
        }
    }

    public static void saveIsShowGuideMove(boolean isShowGuide){
        DevicePref.saveBoolean(QUERY_GUIDE, isShowGuide);
    }

    public static boolean getIsShowGuideMove(){
        return DevicePref.getBoolean(QUERY_GUIDE, false);
    }


    public static void setLoginType(int type) {
        DevicePref.saveInt(TAG_LOGIN_TYPE, type);
    }

    public static int getLoginType() {
        return DevicePref.getInt(TAG_LOGIN_TYPE, 1);
    }

    public static void setLoginUserId(long userId) {
        DevicePref.saveLong(TAG_USER_ID, userId);
    }

    public static long getLoginUserId() {
        return DevicePref.getLong(TAG_USER_ID, 0L);
    }

    /**
     * 统计连续启动天数，连续第三天起返回true
     */
    public static boolean isStatSessionStart() {
        try {
            // Two values are kept: the count of consecutive launch days and the time of the last
            // counted launch. A time of 0 means no launch has been recorded yet.
            long lastDayTime = DevicePref.getLong(TAG_SESSION_START_DAY_TIME, 0L);
            if (lastDayTime > 0) {
                Calendar calendar = Calendar.getInstance();
                // Yesterday is built from the current time minus one day (86400000 ms) so it can
                // be compared with the recorded launch date.
                calendar.setTimeInMillis(System.currentTimeMillis() - 86400000L);
                CalendarDate lastDay = new CalendarDate(calendar);

                calendar.setTimeInMillis(lastDayTime);
                CalendarDate lastRecordDay = new CalendarDate(calendar);

                boolean isSameDay = TimeFormatter.isSameDay(lastDayTime);
                // A second launch on the same day changes nothing and returns false, even when the
                // count is already 3 or more.
                if (!isSameDay) {
                    // Trace: the first launch stores count 1. A launch the next day finds the
                    // recorded date equal to yesterday and stores 2, and the day after that stores
                    // 3 and returns true. A skipped day takes the else branch and restarts the
                    // count at 1.
                    if (TimeComparator.isSameIndex(lastDay, lastRecordDay)) {
                        //如果是连续天的启动
                        int count = DevicePref.getInt(TAG_SESSION_START_DAY, 0);
                        DevicePref.saveInt(TAG_SESSION_START_DAY, ++count);
                        DevicePref.saveLong(TAG_SESSION_START_DAY_TIME, System.currentTimeMillis());
                        return count >= 3;
                    } else {
                        //记录新的启动天数
                        DevicePref.saveInt(TAG_SESSION_START_DAY, 1);
                        DevicePref.saveLong(TAG_SESSION_START_DAY_TIME, System.currentTimeMillis());
                    }
                }
            } else {
                DevicePref.saveInt(TAG_SESSION_START_DAY, 1);
                DevicePref.saveLong(TAG_SESSION_START_DAY_TIME, System.currentTimeMillis());
            }
        }catch (Throwable ex) {
            TopLogger.logThrowable(ex);
        }
        return false;
    }

    public static boolean isStatSessionStartSecond(){
        try {
            // The flag starts true and is set to false once an outcome is decided; after that,
            // every call returns false at once.
            boolean  canUpload = DevicePref.getBoolean(TIP_TAG_SESSION_START_SECOND,true);
            if(canUpload) {
                long lastDayTime = DevicePref.getLong(TAG_SESSION_START_SECOND, 0L);
                if (lastDayTime > 0) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis() - 86400000L);
                    CalendarDate lastDay = new CalendarDate(calendar);

                    calendar.setTimeInMillis(lastDayTime);
                    CalendarDate lastRecordDay = new CalendarDate(calendar);

                    boolean isSameDay = TimeFormatter.isSameDay(lastDayTime);
                    // The first launch on a later day clears the flag whatever the outcome. True
                    // is returned only if the recorded launch was exactly yesterday: recorded on
                    // day 1 and relaunched on day 2 gives true, while a relaunch on day 3 gives
                    // false.
                    if (!isSameDay) {
                        DevicePref.saveBoolean(TIP_TAG_SESSION_START_SECOND, false);
                        if (TimeComparator.isSameIndex(lastDay, lastRecordDay)) {
                            return true;
                        }
                    }
                }
                else {
                    //记录启动时间
                    if (UserPref.isLogined()) {
                        // A user already logged in at the first check is excluded: the flag is
                        // cleared and no start time is kept, so the method never returns true for
                        // them.
                        DevicePref.saveBoolean(TIP_TAG_SESSION_START_SECOND, false);
                    } else {
                        DevicePref.saveLong(TAG_SESSION_START_SECOND, System.currentTimeMillis());
                    }
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return false;
    }

    public static long getMobileLoginLastRequestCodeTime(String key,String number) {
        // The key combines both arguments, so each pair has its own time; for example, key "sms"
        // with number "100" reads "MOBILE_LOGIN_sms_100". A result of 0 means no request was
        // saved.
        return DevicePref.getLong(MOBILE_LOGIN_ + key + "_" + number,0L);
    }
    /**
     * Static initialisation runs before any of these methods can be called, so the prefix is set
     * even though it is declared after its first use.
     */
    private static String MOBILE_LOGIN_ = "MOBILE_LOGIN_";
    public static void saveMobileLoginLastRequestCodeTime(String key,String number) {
        DevicePref.saveLong(MOBILE_LOGIN_ + key + "_" + number,System.currentTimeMillis());
    }


    public static void saveFcmPushToken(String token) {
        DevicePref.saveString(TAG_FCM_PUSH_TOKEN, token);
    }

    public static void saveHuaWeiToken(String token) {
        DevicePref.saveString(TAG_HUA_WEI_PUSH_TOKEN, token);
    }

    public static String getFcmPushToken() {
        return DevicePref.getString(TAG_FCM_PUSH_TOKEN, "");
    }

    public static String getHuaWeiToken() {
        return DevicePref.getString(TAG_HUA_WEI_PUSH_TOKEN, "");
    }

    public static void saveHomePageSelectGameSize(int gameSize) {
        DevicePref.saveInt(HOMEPAGE_SELECT_GAMESIZE, gameSize);
    }

    public static int getHomePageSelectGameSize() {
        // Returns -1 when no game size was saved.
        return DevicePref.getInt(HOMEPAGE_SELECT_GAMESIZE, -1);
    }

    public static int getNewUserGuideTypeForAd() {
        return DevicePref.getInt(newUserGuide, 0);
    }

    public static void saveNewUserGuideTypeForAd(int type) {
        DevicePref.saveInt(newUserGuide, type);
    }

}
