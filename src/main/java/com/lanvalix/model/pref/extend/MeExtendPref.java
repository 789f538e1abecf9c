/*
 * Caches the signed-in user's profile, social-account bindings, balances and display settings as
 * entries of the USER_EXTEND_PREF store, one key constant per field. Each setter has a getter on
 * the same key. Most pairs go through the Uid helpers inherited from UidPref, while the sex,
 * head-frame, password and top-id pairs call PreferenceStore directly with the bare key. Getters
 * mostly fall back to an empty string or zero when nothing is stored, but the activity,
 * quarter-VIP and profile-JSON getters return null. JSON values are stored and returned as plain
 * strings without parsing.
 */
package com.lanvalix.model.pref.extend;

import base.common.logger.TopLogger;

import com.lanvalix.model.pref.basic.UidPref;

import base.common.preference.PreferenceStore;
import app.util.CheckUtils;

/**
 * 用户相关信息缓存
 *
 */
public class MeExtendPref extends UidPref {

    /**
     * Store name passed to every read and write in this class, including clear.
     */
    private static final String USER_EXTEND_PREF = "USER_EXTEND_PREF";

    private static final String TAG_MICO_COIN = "TAG_MICO_COIN";
    private static final String USER_LEVEL_INFO = "USER_LEVEL_INFO";
    private static final String TAG_USER_ID = "TAG_USER_ID";
    private static final String TAG_ME_PWD = "TAG_ME_PWD";
    private static final String TAG_STATUS = "TAG_STATUS";
    private static final String TAG_VERIFY_ACCOUNT_TYPE = "TAG_VERIFY_ACCOUNT_TYPE";
    private static final String TOPSHOW_SEX = "TOPSHOW_SEX";
    private static final String HEADFRAME_FID = "HEADFRAME_FID";
    private static final String USER_FACEBOOK_IOD = "USER_FACEBOOK_IOD";
    private static final String USER_FACEBOOK_NAME = "USER_FACEBOOK_NAME";
    private static final String USER_FACEBOOK_AVATAR = "USER_FACEBOOK_AVATAR";
    private static final String USER_FACEBOOK_CREATE_TIME = "USER_FACEBOOK_CREATE_TIME";

    private static final String USER_MOBILE_IOD = "USER_MOBILE_IOD";
    private static final String USER_MOBILE_CREATE_TIME = "USER_MOBILE_CREATE_TIME";

    private static final String USER_SNAPCHAT_IOD = "USER_SNAPCHAT_IOD";
    private static final String USER_SNAPCHAT_NAME = "USER_SNAPCHAT_NAME";
    private static final String USER_SNAPCHAT_AVATAR = "USER_SNAPCHAT_AVATAR";
    private static final String USER_SNAPCHAT_CREATE_TIME = "USER_SNAPCHAT_CREATE_TIME";
    private static final String TAG_ME_COUNTRY = "TAG_ME_COUNTRY";

    private static final String TAG_ME_CREATE_TIME = "TAG_ME_CREATE_TIME";
    private static final String TAG_USER_GRADE = "TAG_USER_GRADE";
    private static final String USER_GAME_ACTIVITY_MEDALS = "USER_GAME_ACTIVITY_MEDALS";
    private static final String USER_GAME_GRADES = "USER_GAME_GRADES";
    private static final String TEST_TAG_USER_STATUS = "TEST_TAG_USER_STATUS";

    private static final String FORCE_CONNECT_SOCIAL_ACCOUNT = "FORCE_CONNECT_SOCIAL_ACCOUNT";
    /**
     * Defaults to false through getForceBindAccount until a value is saved.
     */
    public static void saveForceBindAccount(boolean bind) {
        saveBooleanUid(USER_EXTEND_PREF, FORCE_CONNECT_SOCIAL_ACCOUNT, bind);
    }

    public static boolean getForceBindAccount() {
        return getBooleanUid(USER_EXTEND_PREF, FORCE_CONNECT_SOCIAL_ACCOUNT, false);
    }

    private static final String USER_QUARTER_VIP = "USER_QUARTER_VIP";

    public static void saveNameStreamerColor(String color) {
        saveStringUid(USER_EXTEND_PREF, NAME_STREAMER_COLOR, color);
    }

    /**
     * Declared after its first use; as a compile-time constant it is still resolved there.
     */
    private static final String NAME_STREAMER_COLOR = "NAME_STREAMER_COLOR";

    public static String getNameStreamerColor() {
        return getStringUid(USER_EXTEND_PREF, NAME_STREAMER_COLOR, "");
    }

    public static void saveNameColor(String color) {
        saveStringUid(USER_EXTEND_PREF, NAME_COLOR, color);
    }

    private static final String NAME_COLOR = "NAME_COLOR";
    public static String getNameColor() {
        return getStringUid(USER_EXTEND_PREF, NAME_COLOR, "");
    }

    private static final String ACTIVITY_CONFIG = "ACTIVITY_CONFIG";
    public static void saveActivityInfo(String info) {
        saveStringUid(USER_EXTEND_PREF, ACTIVITY_CONFIG, info);
    }

    /**
     * Null rather than an empty string means no activity config was ever saved, so callers must
     * check for null before parsing.
     */
    public static String getActivityInfo() {
        return getStringUid(USER_EXTEND_PREF, ACTIVITY_CONFIG, null);
    }


    public static void saveMeQuarterVipInfo(String info){
        saveStringUid(USER_EXTEND_PREF, USER_QUARTER_VIP, info);
    }

    /**
     * Null when nothing was saved, like getActivityInfo.
     */
    public static String getMeQuarterVipInfo(){
        return getStringUid(USER_EXTEND_PREF, USER_QUARTER_VIP, null);
    }

    /**
     * Goes to PreferenceStore with the bare key rather than a Uid helper, unlike most fields here.
     */
    public static void setTopshowSex(int sex) {
        PreferenceStore.saveInt(USER_EXTEND_PREF, TOPSHOW_SEX, sex);
    }

    public static int getTopshowSex() {
        // The -1 default keeps "never set" apart from any stored sex value.
        return PreferenceStore.getInt(USER_EXTEND_PREF, TOPSHOW_SEX, -1);
    }

    public static void setHeadframeFid(String fid) {
        // Stored by bare key through PreferenceStore, like the sex setting.
        PreferenceStore.saveString(USER_EXTEND_PREF, HEADFRAME_FID, fid);
    }

    public static String getHeadframeFid() {
        return PreferenceStore.getString(USER_EXTEND_PREF, HEADFRAME_FID, "");
    }

    public static void saveSnapChatOid(String oid) {
        saveStringUid(USER_EXTEND_PREF, USER_SNAPCHAT_IOD, oid);
    }

    public static String getSnapChatOid() {
        return getStringUid(USER_EXTEND_PREF, USER_SNAPCHAT_IOD, "");
    }

    public static void saveSnapChatName(String name) {
        saveStringUid(USER_EXTEND_PREF, USER_SNAPCHAT_NAME, name);
    }

    public static String getSnapChatName() {
        return getStringUid(USER_EXTEND_PREF, USER_SNAPCHAT_NAME, "");
    }

    public static void saveSnapChatAvatar(String avatar) {
        saveStringUid(USER_EXTEND_PREF, USER_SNAPCHAT_AVATAR, avatar);
    }

    public static String getSnapChatAvatar() {
        return getStringUid(USER_EXTEND_PREF, USER_SNAPCHAT_AVATAR, "");
    }

    public static void saveSnapChatCreateTime(long time) {
        saveLongUid(USER_EXTEND_PREF, USER_SNAPCHAT_CREATE_TIME, time);
    }

    public static long getSnapChatCreateTime() {
        // Zero means no create time was saved; the other create-time getters use the same default.
        return getLongUid(USER_EXTEND_PREF, USER_SNAPCHAT_CREATE_TIME, 0);
    }

    public static void saveMeCountry(String country) {
        saveStringUid(USER_EXTEND_PREF, TAG_ME_COUNTRY, country);
    }

    public static String getMeCountry() {
        return getStringUid(USER_EXTEND_PREF, TAG_ME_COUNTRY, "");
    }

    public static void saveMeCreateTime(long createTime) {
        saveLongUid(USER_EXTEND_PREF, TAG_ME_CREATE_TIME, createTime);
    }

    public static long getMeCreateTime() {
        return getLongUid(USER_EXTEND_PREF, TAG_ME_CREATE_TIME, 0);
    }

    public static void saveFacebookOid(String oid) {
        saveStringUid(USER_EXTEND_PREF, USER_FACEBOOK_IOD, oid);
    }

    public static String getFacebookOid() {
        return getStringUid(USER_EXTEND_PREF, USER_FACEBOOK_IOD, "");
    }

    public static void saveFacebookName(String name) {
        saveStringUid(USER_EXTEND_PREF, USER_FACEBOOK_NAME, name);
    }

    public static String getFacebookName() {
        return getStringUid(USER_EXTEND_PREF, USER_FACEBOOK_NAME, "");
    }

    public static void saveFacebookAvatar(String avatar) {
        saveStringUid(USER_EXTEND_PREF, USER_FACEBOOK_AVATAR, avatar);
    }

    public static String getFacebookAvatar() {
        return getStringUid(USER_EXTEND_PREF, USER_FACEBOOK_AVATAR, "");
    }

    public static void saveFacebookCreateTime(long time) {
        saveLongUid(USER_EXTEND_PREF, USER_FACEBOOK_CREATE_TIME, time);
    }

    public static long getFacebookCreateTime() {
        return getLongUid(USER_EXTEND_PREF, USER_FACEBOOK_CREATE_TIME, 0);
    }

    public static void saveUserMobileOid(String oid) {
        saveStringUid(USER_EXTEND_PREF, USER_MOBILE_IOD, oid);
    }

    public static String getUserMobileOid() {
        return getStringUid(USER_EXTEND_PREF, USER_MOBILE_IOD, "");
    }

    public static void saveUserMobileCreateTime(long time) {
        saveLongUid(USER_EXTEND_PREF, USER_MOBILE_CREATE_TIME, time);
    }

    public static long getUserMobileCreateTime() {
        return getLongUid(USER_EXTEND_PREF, USER_MOBILE_CREATE_TIME, 0);
    }

    public static void saveUserLevelInfo(String info) {
        saveStringUid(USER_EXTEND_PREF, USER_LEVEL_INFO, info);
    }

    public static String getUserLevelInfo() {
        return getStringUid(USER_EXTEND_PREF, USER_LEVEL_INFO, "");
    }

    public static void saveUserGameGrades(String gradesJson) {
        saveStringUid(USER_EXTEND_PREF, USER_GAME_GRADES, gradesJson);
    }

    public static String getUserGameGrades() {
        return getStringUid(USER_EXTEND_PREF, USER_GAME_GRADES, "");
    }

    public static void saveUserGameActivityMedals(String medalsJson) {
        saveStringUid(USER_EXTEND_PREF, USER_GAME_ACTIVITY_MEDALS, medalsJson);
    }

    public static String getUserGameActivityMedals() {
        return getStringUid(USER_EXTEND_PREF, USER_GAME_ACTIVITY_MEDALS, "");
    }

    public static void setUserPwd(String pwd) {
        // Stored as given through PreferenceStore with the bare key, not through a Uid helper.
        PreferenceStore.saveString(USER_EXTEND_PREF, TAG_ME_PWD, pwd);
    }

    public static String getUserPwd() {
        return PreferenceStore.getString(USER_EXTEND_PREF, TAG_ME_PWD, "");
    }

    public static void setStatus(int status) {
        // Defaults to 0 through getStatus when unset.
        saveIntUid(USER_EXTEND_PREF, TAG_STATUS, status);
    }

    public static int getStatus() {
        return getIntUid(USER_EXTEND_PREF, TAG_STATUS, 0);
    }

    public static void setUserId(long userId) {
        // Uses the same key constant as setTopId but through the Uid helper; read it back with
        // getUserId, not getTopId.
        saveLongUid(USER_EXTEND_PREF, TAG_USER_ID, userId);
    }

    public static void setTopId(long topId) {
        // Writes TAG_USER_ID straight through PreferenceStore; getTopId is its matching reader.
        PreferenceStore.saveLong(USER_EXTEND_PREF, TAG_USER_ID, topId);
    }

    public static long getUserId() {
        return getLongUid(USER_EXTEND_PREF, TAG_USER_ID, 0);
    }

    public static long getTopId() {
        // Pairs with setTopId; returns 0 when nothing was written through this direct path.
        return PreferenceStore.getLong(USER_EXTEND_PREF, TAG_USER_ID, 0);
    }

    public static void setUserGrade(int grade) {
        saveIntUid(USER_EXTEND_PREF, TAG_USER_GRADE, grade);
    }

    public static int getUserGrade() {
        return getIntUid(USER_EXTEND_PREF, TAG_USER_GRADE, 0);
    }

    private static final String API_TOKEN_UID_TOKEN = "API_TOKEN_UID_TOKEN";

    public static void setUserUidToken(String token) {
        // An empty or missing token returns early, so the token saved before stays in place
        // instead of being cleared.
        if(CheckUtils.isStringEmpty(token)){
            return;
        }
        saveStringUid(USER_EXTEND_PREF, API_TOKEN_UID_TOKEN, token);
    }

    public static String getUserUidToken() {
        return getStringUid(USER_EXTEND_PREF, API_TOKEN_UID_TOKEN, "");
    }

    public static void setVerifyAccountType(String type) {
        // Only null is skipped here; an empty string still overwrites the stored type.
        if (CheckUtils.isNull(type)) {
            return;
        }
        saveStringUid(USER_EXTEND_PREF, TAG_VERIFY_ACCOUNT_TYPE, type);
    }

    public static String getVerifyAccountType() {
        // The "[]" default is returned when no type was saved.
        return getStringUid(USER_EXTEND_PREF, TAG_VERIFY_ACCOUNT_TYPE, "[]");
    }

    private static final String USER_ME_PROFILE_JSON = "USER_ME_PROFILE_JSON";
    public static void saveMeProfileJson(String json) {
        saveStringUid(USER_EXTEND_PREF, USER_ME_PROFILE_JSON, json);
    }

    public static String getMeProfileJson() {
        // Null means no profile JSON has been cached yet.
        return getStringUid(USER_EXTEND_PREF, USER_ME_PROFILE_JSON, null);
    }

    public static void setUserTestStatus(int status) {
        saveIntUid(USER_EXTEND_PREF, TEST_TAG_USER_STATUS, status);
    }

    public static int getUserTestStatus() {
        // Defaults to 0 when unset, like getStatus.
        return getIntUid(USER_EXTEND_PREF, TEST_TAG_USER_STATUS, 0);
    }

    public static void setMicoCoin(long count) {
        // Each write and each read of the coin count is logged at debug level.
        TopLogger.logDebug("setMicoCoin:" + count);
        saveLongUid(USER_EXTEND_PREF, TAG_MICO_COIN, count);
    }

    public static Long getMicoCoin() {
        // The primitive long from getLongUid, defaulting to 0, is boxed into the Long return
        // value, so the result is never null.
        Long count = getLongUid(USER_EXTEND_PREF, TAG_MICO_COIN, 0l);
        TopLogger.logDebug("getMicoCoin:" + count);
        return count;
    }

    public static void clear(){
        // Empties the USER_EXTEND_PREF store through PreferenceStore, the same store name every
        // accessor in this class passes.
        PreferenceStore.clear(USER_EXTEND_PREF);
    }

}
