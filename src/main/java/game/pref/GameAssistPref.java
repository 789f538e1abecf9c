/*
 * Stores and returns raw JSON strings for the game-station blocklist, blocked and allowed website
 * lists, the whitelist inside blocked websites, and account and password sensitive words. Nothing
 * is parsed here, so callers own the format. Every value lives in one store named after the class,
 * "GameAssistPref", and is reached through static PreferenceStore calls even though the class also
 * extends PreferenceStore.
 */
package game.pref;

import base.common.preference.PreferenceStore;

public class GameAssistPref extends PreferenceStore {

    private final static String GAME_STATION = GameAssistPref.class.getSimpleName();
    private final static String GAME_STATION_FORBID = "GameConfigForbid";
    private final static String GAME_STATION_FORBID_WEBSET = "GameConfigForbidWebsite";
    private final static String GAME_STATION_FORBID_WHITE = "GameConfigForbidWhite";
    private final static String GAME_ACCOUNT_SENSITIVE_WORDS = "accountSensitiveWords";
    private final static String GAME_PASSWORD_SENSITIVE_WORDS = "passwordSensitiveWords";
    private final static String GAME_STATION_WHITE_WEBSET = "GameConfigWhiteWebsite";


    /** 保存禁止游戏列表 */
    public static void saveForbidList(String json) {
        PreferenceStore.saveString(GAME_STATION, GAME_STATION_FORBID, json);
    }

    public static String getForbidList() {
        // Returns null, not an empty string, when nothing has been saved; the two website getters
        // and getForbidWhite behave the same way.
        return PreferenceStore.getString(GAME_STATION, GAME_STATION_FORBID, null);
    }

    /** 保存禁止web地址 */
    public static void saveForbidWebsite(String json) {
        PreferenceStore.saveString(GAME_STATION, GAME_STATION_FORBID_WEBSET, json);
    }

    public static String getForbidWebsite() {
        return PreferenceStore.getString(GAME_STATION, GAME_STATION_FORBID_WEBSET, null);
    }

    /** 保存允许跳转web地址 */
    public static void saveWhiteWebsite(String json) {
        PreferenceStore.saveString(GAME_STATION, GAME_STATION_WHITE_WEBSET, json);
    }

    public static String getWhiteWebsite() {
        return PreferenceStore.getString(GAME_STATION, GAME_STATION_WHITE_WEBSET, null);
    }

    /**
     * 保存禁止跳转web地址中的白名单
     */
    public static void saveForbidWhite(String json) {
        PreferenceStore.saveString(GAME_STATION, GAME_STATION_FORBID_WHITE, json);
    }
    public static String getForbidWhite() {
        return PreferenceStore .getString(GAME_STATION, GAME_STATION_FORBID_WHITE, null);
    }

    /**
     * 保存游戏账号敏感词
     */
    public static void saveAccountSensitiveWords(String json) {
        PreferenceStore.saveString(GAME_STATION, GAME_ACCOUNT_SENSITIVE_WORDS, json);
    }

    public static String getAccountSensitiveWords() {
        // Unlike the list getters above, the sensitive-word getters default to an empty string.
        return PreferenceStore.getString(GAME_STATION, GAME_ACCOUNT_SENSITIVE_WORDS, "");
    }

    /**
     * 保存游戏账号密码敏感词
     */
    public static void savePasswordSensitiveWords(String json) {
        PreferenceStore.saveString(GAME_STATION, GAME_PASSWORD_SENSITIVE_WORDS, json);
    }
    public static String getPasswordSensitiveWords() {
        return PreferenceStore .getString(GAME_STATION, GAME_PASSWORD_SENSITIVE_WORDS, "");
    }

}
