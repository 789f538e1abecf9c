/*
 * Keeps game-activity state in local preferences: raw server JSON for the activity popup, ramadan
 * theme, results, lottery and main-activity list, plus flags, counters and tip markers. Savers
 * store strings or primitives unchanged, and the getters parse the JSON back into model objects
 * each time they are called, so nothing is cached in memory. Most keys live in the
 * "GameActivityInfoPref" store, while the per-pid tip keys use the "GameActivityPref" store (the
 * class simple name). Values saved through UidPref must be read back through UidPref, and
 * PreferenceStore values through PreferenceStore, because each getter reads from only one of the
 * two. Parse failures are logged and turned into a null, false, empty or default result.
 */
package game.pref;

import com.game.model.GameRamadanActivityInfo;
import com.game.model.activity.GameActivityInfo;
import com.game.model.activity.GameActivityResultInfo;
import com.game.model.topshow.TopShowCardResult;
import com.game.model.topshow.TopShowLocalConfig;
import com.game.net.parse.ResponseParser;
import com.game.util.log.GameLog;
import com.game.util.log.TopShowLog;
import com.lanvalix.model.pref.basic.UidPref;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.common.logger.TopLogger;
import base.common.preference.PreferenceStore;
import base.sys.utils.BaseLanguageUtils;

import java.util.ArrayList;
import java.util.List;

import lib.basement.R;

public class GameActivityPref extends GameBasePref {

    private static final String GAME_ACTIVITY = "GameActivityInfoPref";
    private static final String GAME_ACTIVITY_RESULT_JSON = "GameActivityResultJson";
    private static final String GAME_ACTIVITY_RAMADAN_JSON = "GameActivityRamadanPref";
    private static final String GAME_ACTIVITY_LOTTERY_JSON = "GameActivityLotteryPref";
    private static final String GAME_ACTIVITY_LOTTERY_RESULT_JSON = "GameActivityLotteryResultPref";
    private static final String GAME_ACTIVITY_INFO = "GameActivityInfo";
    private static final String GAME_ACTIVITY_INFO_BANNER = "GameActivityBannerInfo";
    private static final String GAME_ACTIVITY_INFO_MAIN = "GameActivityMainNewJson";
    private static final String GAME_ACTIVITY_INFO_STAR_GUIDE = "ActivityStarGuide";
    private static final String GAME_ACTIVITY_SELECT_STAR = "ActivityStarSelectLightPre";
    private static final String IS_CHAT_IN_ROOM = "isChatInRoom";
    private static final String GAME_ACTIVITY_VIDEO = "GameActivityVideoPref";
    private static final String GAME_ACTIVITY_WEALTH_PRIZE = "GameActivityWealthPrizePref";
    private static final String GAME_ACTIVITY_GIFT_ENTER = "GiftEnterSwitch";
    private static final String GAME_ACTIVITY_TIME_TIP = "GameActivityTimeTip-";
    private static final String GAME_ACTIVITY_TIP = "GameActivityTip-";
    /**
     * Twelve hours in milliseconds: 12 * 60 * 60 * 1000 = 43,200,000. Used only by
     * isTimeTipExpired.
     */
    private static final long REMIND_TIME = 12 * 60 * 60 * 1000L;

    public static void saveBannerInfo(String bannerJson) {
        PreferenceStore.saveString(GAME_ACTIVITY, GAME_ACTIVITY_INFO_BANNER, bannerJson);
    }

    public static void clearVideoPref() {
        UidPref.saveStringUid(GAME_ACTIVITY, GAME_ACTIVITY_VIDEO, "");
    }

    public static boolean hasVideoActivity() {
        // Any non-empty stored string counts as present; markVideoPref writes "true" and
        // clearVideoPref writes "" to switch it off.
        String json = UidPref.getStringUid(GAME_ACTIVITY, GAME_ACTIVITY_VIDEO, "");
        return CheckUtils.isNotEmptyString(json);
    }

    public static void markVideoPref() {
        UidPref.saveStringUid(GAME_ACTIVITY, GAME_ACTIVITY_VIDEO, "true");
    }

    public static void saveActivityInfo(String json) {
        PreferenceStore.saveString(GAME_ACTIVITY, GAME_ACTIVITY_INFO, json);
    }

    /**
     * Builds the popup info from the JSON saved by saveActivityInfo, mapping "pid" to activityId
     * and "icon" to imageFid. Returns null when nothing is stored, when isShow() rejects the
     * object, or when checkInfo() rejects it.
     */
    public static GameActivityInfo getActivityInfo() {
        String infoJson = PreferenceStore.getString(GAME_ACTIVITY, GAME_ACTIVITY_INFO, null);
        GameActivityInfo info = null;
        try {
            if (CheckUtils.isNotEmptyString(infoJson)) {
                JsonNode jsonObject = new JsonNode(infoJson);
                info = new GameActivityInfo(false);
                info.link = jsonObject.getString("link");
                info.activityId = jsonObject.getLong("pid");
                info.imageFid = jsonObject.getString("icon");
                info.showBtnStr = jsonObject.getString("btn");
                info.popupNeedType = jsonObject.getString("needType");
                info.mediaSource = jsonObject.getString("mediaSource");
                // The object is built with the constructor flag false and then dropped here if
                // isShow() says it should not be displayed.
                if (!info.isShow()) {
                    info = null;
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        } finally {
            // The finally block also runs after a caught exception, so an object filled only
            // partway must still pass checkInfo() or it becomes null.
            if (!CheckUtils.isNull(info) && !info.checkInfo()) info = null;
        }
        return info;
    }

    public static void saveTimeTip(long pid) {
        // Key is the prefix plus the pid, e.g. pid 42 gives "GameActivityTip-42"-style keys such
        // as "GameActivityTimeTip-42", so each activity keeps its own timestamp.
        PreferenceStore.saveLong(GameActivityPref.class.getSimpleName(), GAME_ACTIVITY_TIME_TIP + pid, System.currentTimeMillis());
    }

    public static void resetTimeTip(long pid) {
        // Writing 0 makes the next isTimeTipExpired check return true, the same as a pid that was
        // never saved.
        PreferenceStore.saveLong(GameActivityPref.class.getSimpleName(), GAME_ACTIVITY_TIME_TIP + pid, 0L);
    }

    /**
     * True when at least REMIND_TIME has passed since saveTimeTip for this pid. With the default 0
     * the difference is the whole current epoch time, so an unsaved pid counts as expired.
     * Example: saved at 1,000,000 and checked at 44,200,000 gives 43,200,000, which is exactly the
     * limit, so it returns true.
     */
    public static boolean isTimeTipExpired(long pid) {
        long last = PreferenceStore.getLong(GameActivityPref.class.getSimpleName(), GAME_ACTIVITY_TIME_TIP + pid, 0L);
        long current = System.currentTimeMillis();
        return (current - last) >= REMIND_TIME;
    }

    public static void saveStarGuide(int isShow) {
        PreferenceStore.saveInt(GAME_ACTIVITY, GAME_ACTIVITY_INFO_STAR_GUIDE, isShow);
    }

    public static int getStarGuide() {
        // Defaults to 0 until saveStarGuide writes a value.
        return PreferenceStore.getInt(GAME_ACTIVITY, GAME_ACTIVITY_INFO_STAR_GUIDE, 0);
    }

    public static void saveStarSelectLight(int select) {
        PreferenceStore.saveInt(GAME_ACTIVITY, GAME_ACTIVITY_SELECT_STAR, select);
    }

    public static int getStarSelectLight() {
        // Defaults to 1, not 0, when no selection has been saved.
        return PreferenceStore.getInt(GAME_ACTIVITY, GAME_ACTIVITY_SELECT_STAR, 1);
    }

    public static void saveChatInRoom(boolean isChat) {
        UidPref.saveBooleanUid(GAME_ACTIVITY, IS_CHAT_IN_ROOM, isChat);
    }

    public static boolean isChatInRoom() {
        return UidPref.getBooleanUid(GAME_ACTIVITY, IS_CHAT_IN_ROOM, false);
    }

    public static void disableTip(long pid) {
        // Stores false rather than removing the key, so shouldShowTip then returns false.
        // removeTip deletes the key and brings back the default of true.
        PreferenceStore.saveBoolean(GameActivityPref.class.getSimpleName(), GAME_ACTIVITY_TIP + pid, false);
    }

    public static boolean shouldShowTip(long pid) {
        return PreferenceStore.getBoolean(GameActivityPref.class.getSimpleName(), GAME_ACTIVITY_TIP + pid, true);
    }

    public static void removeTip(long pid) {
        PreferenceStore.remove(GameActivityPref.class.getSimpleName(), GAME_ACTIVITY_TIP + pid);
    }

    public static void saveMainNewJson(String mianActivityInfoJson){
        UidPref.saveStringUid(GAME_ACTIVITY, GAME_ACTIVITY_INFO_MAIN, mianActivityInfoJson);
    }

    /**
     * Scans the array saved by saveMainNewJson and returns true as soon as any element has "code"
     * equal to 2. An empty string, a non-array value or a parse failure all give false.
     */
    public static boolean hasActivityCode2() {
        String jsonString = UidPref.getStringUid(GAME_ACTIVITY, GAME_ACTIVITY_INFO_MAIN, "");
        try {
            if (CheckUtils.isNotEmptyString(jsonString)) {
                JsonNode jsonArray = new JsonNode(jsonString);
                if (jsonArray.isArray()) {
                    int size = jsonArray.size();
                    for (int i = 0; i < size; i++) {
                        JsonNode jsonObject = jsonArray.getArrayNode(i);
                        int code = jsonObject.getInt("code");
                        if (code == 2) {
                            return true;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            TopLogger.e(e);
        }
        return false;
    }

    public static void saveRamadanJson(String json) {
        UidPref.saveStringUid(GAME_ACTIVITY, GAME_ACTIVITY_RAMADAN_JSON, json);
    }

    /**
     * Returns null when nothing is stored. If a getter throws after the object is created, the
     * catch only logs, so the fields filled up to that point are returned.
     */
    public static GameRamadanActivityInfo getRamadanActivityInfo(){
        GameRamadanActivityInfo activityInfo = null;
        try {
            String ramadanActivityInfoJson = UidPref.getStringUid(GAME_ACTIVITY, GAME_ACTIVITY_RAMADAN_JSON, null);
            if (CheckUtils.isNotEmptyString(ramadanActivityInfoJson)) {
                JsonNode jsonObject = new JsonNode(ramadanActivityInfoJson);
                activityInfo = new GameRamadanActivityInfo();
                activityInfo.mainBgFid = jsonObject.getString("mainBgFid");
                activityInfo.mainBgColor = jsonObject.getString("mainBgColor");
                activityInfo.mainTopFid = jsonObject.getString("mainTopImageFid");
                activityInfo.mainTopColor = jsonObject.getString("mainTopColor");
                activityInfo.gameRoomTopFid = jsonObject.getString("roomTopImageFid");
                activityInfo.roomTopImageTextFid = jsonObject.getString("roomTopImageTextFid");
                activityInfo.iconLight = jsonObject.getBoolean("iconLight");
            }
        }catch (Throwable e){
            TopLogger.e(e);
        }
        return activityInfo;
    }

    public static void saveResultJson(String json) {
        UidPref.saveStringUid(GAME_ACTIVITY, GAME_ACTIVITY_RESULT_JSON, json);
    }

    /**
     * Needs a "reward" object: uid and rank come from the top level, and medal and experience come
     * from inside "reward". Without "reward" the result is null, and the finally block also nulls
     * any object that fails checkInfo().
     */
    public static GameActivityResultInfo getActivityResultInfo() {
        String resultJson = UidPref.getStringUid(GAME_ACTIVITY, GAME_ACTIVITY_RESULT_JSON, "");
        GameActivityResultInfo info = null;
        try {
            if (CheckUtils.isNotEmptyString(resultJson)) {
                JsonNode jsonObject = new JsonNode(resultJson);
                JsonNode jsonReward = jsonObject.getNode("reward");
                if (CheckUtils.isNotNull(jsonReward)) {
                    info = new GameActivityResultInfo();
                    info.uid = jsonObject.getLong("uid");
                    info.rank = jsonObject.getInt("rank");
                    info.rewardMedalFid = jsonReward.getString("medalFid");
                    info.gameExp = jsonReward.getInt("gameExp");
                    info.userExp = jsonReward.getInt("userExp");
                }
            }
        } catch (Throwable e) {
            TopLogger.e(e);
        } finally {
            if (!CheckUtils.isNull(info) && !info.checkInfo()) info = null;
        }
        return info;
    }

    public static void saveLotteryJson(String json) {
        UidPref.saveStringUid(GAME_ACTIVITY, GAME_ACTIVITY_LOTTERY_JSON, json);
    }

    public static void saveLotteryResultJson(String json) {
        UidPref.saveStringUid(GAME_ACTIVITY, GAME_ACTIVITY_LOTTERY_RESULT_JSON, json);
    }

    /**
     * Reads the "result" object of the saved lottery JSON into a TopShowLocalConfig. The "ticket",
     * "coin1" and "coin10" keys feed updateTime, startTime and endTime. A parse failure is logged
     * and returns whatever was built so far, or null.
     */
    public static TopShowLocalConfig getLotteryInfo() {
        TopShowLocalConfig info = null;
        try {
            String resultJson = UidPref.getStringUid(GAME_ACTIVITY, GAME_ACTIVITY_LOTTERY_JSON, "");

            if (CheckUtils.isNotEmptyString(resultJson)) {
                JsonNode jsonObject = new JsonNode(resultJson);
                JsonNode resultJso = jsonObject.getNode("result");
                info = new TopShowLocalConfig();
                // read but not stored
                resultJso.getString("imgEn");
                resultJso.getString("imgAr");
                info.englishText = resultJso.getString("docEn");
                info.arabicText = resultJso.getString("docAr");
                info.englishIconFid = resultJso.getString("topshow1");
                info.englishColor = resultJso.getString("bg1");
                info.arabicIconFid = resultJso.getString("topshow2");
                info.arabicColor = resultJso.getString("bg2");
                info.updateTime = resultJso.getLong("ticket");
                info.startTime = resultJso.getLong("coin1");
                info.endTime = resultJso.getLong("coin10");

                // "freeLottery" is optional. When it is absent, enabled and expireTime keep the
                // values TopShowLocalConfig starts with.
                JsonNode freeDrawV = resultJso.getJsonNode("freeLottery");
                if (CheckUtils.isNotNull(freeDrawV)) {
                    info.enabled = freeDrawV.getBoolean("hasActivity");
                    info.expireTime = freeDrawV.getLong("ttl");
                }
            }
        } catch (Throwable e) {
            TopLogger.e(e);
        }
        return info;
    }

    /**
     * Logs the raw stored JSON, then lets ResponseParser.parseTopShowLottery build the list. A new
     * empty list is returned when nothing is stored or parsing throws.
     */
    public static List<TopShowCardResult> getLotteryResults() {
        String resultJson = UidPref.getStringUid(GAME_ACTIVITY, GAME_ACTIVITY_LOTTERY_RESULT_JSON, "");
        TopShowLog.logDebug("GameActivityLotteryResultPref json: " + resultJson);
        try {
            if (CheckUtils.isNotEmptyString(resultJson)) {
                JsonNode jsonObject = new JsonNode(resultJson);
                return ResponseParser.parseTopShowLottery(jsonObject);
            }
        } catch (Throwable e) {
            TopLogger.e(e);
        }
        return new ArrayList<>();
    }

    public static void clearEarnWheelsTip(){
        PreferenceStore.saveBoolean(GAME_ACTIVITY, "GameActivityEarnWheelsTips", false);
    }

    public static boolean shouldShowEarnWheelsTip(){
        // The three red-tip flags default to true and are only ever set to false here, so once
        // cleared they stay hidden.
        return PreferenceStore.getBoolean(GAME_ACTIVITY, "GameActivityEarnWheelsTips", true);
    }

    public static void clearMessengerRedTip() {
        PreferenceStore.saveBoolean(GAME_ACTIVITY, "GameActivityMessengerRedTip", false);
    }

    public static void clearWhatsappRedTip() {
        PreferenceStore.saveBoolean(GAME_ACTIVITY, "GameActivityWhatsappRedTip", false);
    }

    public static boolean shouldShowMessengerRedTip() {
        return PreferenceStore.getBoolean(GAME_ACTIVITY, "GameActivityMessengerRedTip", true);
    }

    public static boolean shouldShowWhatsappRedTip() {
        return PreferenceStore.getBoolean(GAME_ACTIVITY, "GameActivityWhatsappRedTip", true);
    }

    public static void saveWelcomeMsgDelayedTime(long delayedTime) {
        PreferenceStore.saveLong(GAME_ACTIVITY, "WelcomeMsgDelayedTime", delayedTime);
    }

    public static long getWelcomeMsgDelayedTime() {
        // Defaults to 2000 milliseconds when no delay has been saved.
        return PreferenceStore.getLong(GAME_ACTIVITY, "WelcomeMsgDelayedTime", 2000L);
    }

    public static void saveWealthPrizeSwitch(boolean enabled) {
        UidPref.saveBooleanUid(GAME_ACTIVITY, GAME_ACTIVITY_WEALTH_PRIZE, enabled);
    }

    public static void saveGiftEnterSwitch(boolean enabled) {
        UidPref.saveBooleanUid(GAME_ACTIVITY, GAME_ACTIVITY_GIFT_ENTER, enabled);
    }

    public static boolean isGiftEnterEnabled() {
        // Off by default until saveGiftEnterSwitch(true) is called.
        return UidPref.getBooleanUid(GAME_ACTIVITY, GAME_ACTIVITY_GIFT_ENTER, false);
    }

    /**
     * Uses the same "GameActivityInfoPref" store as GAME_ACTIVITY. The stored JSON holds "ar" and
     * "en" texts, and the entry is chosen by BaseLanguageUtils.isArabic().
     */
    public static String getActivityPayNotEnoughText() {
        String str = PreferenceStore.getString("GameActivityInfoPref","ActivityPayNotEnough", "");
        try {
            if (CheckUtils.isNotEmptyString(str)) {
                JsonNode jsonNode = new JsonNode(str);
                if (BaseLanguageUtils.isArabic()){
                    str = jsonNode.getString("ar");
                } else {
                    str = jsonNode.getString("en");
                }
            } else {
                str = ResourceUtils.getResString(R.string.string_coin_not_enough);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            str = ResourceUtils.getResString(R.string.string_coin_not_enough);
        }
        // A stored JSON that lacks the current language's entry still falls back to the built-in
        // coin-not-enough string. Example: {"en":"..."} stored while the UI is Arabic.
        if (!CheckUtils.isNotEmptyString(str)) {
            str = ResourceUtils.getResString(R.string.string_coin_not_enough);
        }
        return str;
    }

    public static void saveActivityPayNotEnoughText(String value) {
        // null is saved as an empty string, which the getter treats as nothing stored and answers
        // with the resource string.
        PreferenceStore.saveString("GameActivityInfoPref","ActivityPayNotEnough", CheckUtils.nullToEmpty(value));
    }
}
