/*
 * Holds the current user's game-side settings in the "GameUidPref" store through the uid-scoped
 * UidPref accessors. They cover the current room, a friend-request count, a chat draft per
 * channel, one-shot first-time flags, load-mode switches, and VIP, garage and civility flags keyed
 * by a tag. Two lists, flagged accounts and "uid-msgId" pairs, are kept as comma-joined strings.
 * Each add or remove reads the whole list through the matching get method, edits it in memory and
 * writes the whole string back.
 */
package game.pref;

import base.common.app.AppInfoUtils;

import app.util.CheckUtils;
import com.game.util.log.GameLog;
import com.lanvalix.model.pref.basic.UidPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * game module，User Game Pref.
 */

public class GameUserPref extends UidPref {
    // Preference file name
    private final static String GAME_USER_PREF = "GameUidPref";

    // charge flag key prefix
    private static String chargeKeyPrefix = "ISGAMECHARGE";

    /**
     * Get the current chatting room ID.
     */
    public static Long getCurrentGameRoomId() {
        // Returns 0 when no room has been saved for this user.
        Long currentId = getLongUid(GAME_USER_PREF, "GameCurrentId", 0L);
        GameLog.logDebug("getCurrentGameRoomId:" + currentId);
        return currentId;
    }

    /**
     * Save the current room ID.
     **/
    public static void setCurrentGameRoomId(Long roomId) {
        GameLog.logDebug("saveCurrentGameRoomId:" + roomId);
        saveLongUid(GAME_USER_PREF, "GameCurrentId", roomId);
    }

    /**
     * 获取好友通知提示数
     **/
    public static int getGameFriendsApplyCount() {
        int value = getIntUid(GAME_USER_PREF, "GameFriendsApplyCount", 0);
        GameLog.logDebug("getGameFriendsApplyCount:" + value);
        return value;
    }

    /**
     * 保存 好友通知提示数
     **/
    public static void setGameFriendsApplyCount(int applyCount) {
        GameLog.logDebug("saveGameFriendsApplyCount:" + applyCount);
        saveIntUid(GAME_USER_PREF, "GameFriendsApplyCount", applyCount);
    }

    /**
     * channel keyboard input
     * */
    public static void saveChatDraft(long channelId, String draft) {
        // The channel id is part of the key, e.g. channel 42 uses "GameChatConvDraft-42", so each
        // channel keeps one draft and saving again overwrites it.
        String key = "GameChatConvDraft-" + channelId;
        saveStringUid(GAME_USER_PREF, key, draft);
    }

    public static String getChatDraft(long channelId) {
        String key = "GameChatConvDraft-" + channelId;
        // Returns null, not an empty string, when this channel has no saved draft.
        return getStringUid(GAME_USER_PREF, key, null);
    }

    /**
     * The account list is stored as one comma-joined string: the list's toString with brackets and
     * spaces removed, so [12, 34] becomes "12,34". A zero uid is ignored. Every copy of the uid is
     * removed, as addLiarAccount stores it again on each call.
     */
    public static void removeLiarAccount(long toUid) {
        if (CheckUtils.isZeroLong(toUid))
            return;

        List<String> liarDatas = getLiarAccounts();
        // Example: stored "12,34,12" with toUid 12 is saved back as "34".
        liarDatas.removeAll(Arrays.asList(toUid + ""));
        // An emptied list is saved as an empty string, which is the same value the getters use as
        // their default.
        saveStringUid(GAME_USER_PREF, "liarAccount", liarDatas.toString().replace("[", "").replace("]", "").replace(" ", ""));
    }

    public static void  removeLiarMsg(long toUid) {
        if (CheckUtils.isZeroLong(toUid))
            return;

        // Each entry is "uid-msgId", and only the part before the first dash is compared with
        // toUid.
        List<String> msgDatas = getLiarMsgs();
        for (int i = 0; i < msgDatas.size(); i++) {
            String temp = msgDatas.get(i).split("-")[0];
            if ((toUid + "").equals(temp)) {
                // Stepping i back means the element that slides into slot i is checked next, so
                // adjacent matches are not skipped. Example: "12-5,12-7,34-6" with toUid 12 is
                // saved as "34-6".
                msgDatas.remove(i--);
            }
        }
        saveStringUid(GAME_USER_PREF, "liarMsg", msgDatas.toString().replace("[", "").replace("]", "").replace(" ", ""));
    }


    public static void addLiarAccount(long toUid) {
        if (CheckUtils.isZeroLong(toUid))
            return;

        List<String> liarDatas = getLiarAccounts();
        // Each call appends one entry with no duplicate check, e.g. "12" becomes "12,34" after
        // adding 34.
        liarDatas.add(toUid + "");
        saveStringUid(GAME_USER_PREF,
                "liarAccount",
                liarDatas.toString().replace("[", "").replace("]", "").replace(" ", ""));
    }

    public static void addLiarMsg(long toUid, long msgId) {
        // Both ids must be nonzero; if either is zero, nothing is written.
        if (CheckUtils.isZeroLong(msgId) || CheckUtils.isZeroLong(toUid))
            return;

        List<String> msgDatas = getLiarMsgs();
        // Stored as "toUid-msgId", e.g. uid 12 and message 5 give "12-5", the form that
        // removeLiarMsg and getLiarMsgValue split on the dash.
        msgDatas.add(toUid + "-" + msgId);
        saveStringUid(GAME_USER_PREF,
                "liarMsg",
                msgDatas.toString().replace("[", "").replace("]", "").replace(" ", ""));
    }

    public static boolean isLiarAccount(long toUid) {
        boolean results = false;
        if (CheckUtils.isZeroLong(toUid))
            return results;

        List<String> liarDatas = getLiarAccounts();
        String str = "" + toUid;
        // Compares whole entries, so uid 1 does not match a stored "12".
        if (liarDatas.contains(str)) {
            results = true;
        }
        return results;
    }

    public static long getLiarMsgValue(long toUid) {
        // -1 is returned when nothing is stored or no entry matches toUid.
        long msgId = -1;
        String msgs = getStringUid(GAME_USER_PREF, "liarMsg", "");
        if (CheckUtils.isValidString(msgs)) {
            String temp[] = msgs.split(",");
            List<String> msgDatas = new ArrayList<>(Arrays.asList(temp));
            // Scans in stored order and returns the first match, so with "12-5,12-7" stored, uid
            // 12 gives 5.
            for (int i = 0; i < msgDatas.size(); i++) {
                String temp0 = msgDatas.get(i).split("-")[0];
                String temp1 = msgDatas.get(i).split("-")[1];
                if ((toUid + "").equals(temp0)) {
                    return Long.valueOf(temp1);
                }
            }
        }
        return msgId;
    }

    /**
     * List<String> AccountList
     **/
    public static List<String> getLiarAccounts() {
        List<String> liarDatas = new java.util.ArrayList<>();
        // Either path returns a modifiable ArrayList, which the add and remove methods edit and
        // then write back.
        String accountJson = getStringUid(GAME_USER_PREF, "liarAccount", "");
        if (CheckUtils.isValidString(accountJson)) {
            String temp[] = accountJson.split(",");
            liarDatas = new ArrayList<>(Arrays.asList(temp));
        }
        return liarDatas;
    }

    /**
     * List<String> entries of "uid-msgId"
     **/
    public static List<String> getLiarMsgs() {
        List<String> liarDatas = new java.util.ArrayList<>();
        String msgsJson = getStringUid(GAME_USER_PREF, "liarMsg", "");
        if (CheckUtils.isValidString(msgsJson)) {
            String temp[] = msgsJson.split(",");
            liarDatas = new ArrayList<>(Arrays.asList(temp));
        }
        return liarDatas;
    }

    public static boolean isFirstAuditBad() {
        // Both audit flags start true and only the clear methods set them false, so each works as
        // a show-once marker.
        return getBooleanUid(GAME_USER_PREF, "isFirstAuditBad", true);
    }

    public static boolean isFirstAuditGood() {
        return getBooleanUid(GAME_USER_PREF, "isFirstAuditGood", true);
    }

    public static void clearFirstAuditBad() {
        saveBooleanUid(GAME_USER_PREF, "isFirstAuditBad", false);
    }

    public static void clearFirstAuditGood() {
        saveBooleanUid(GAME_USER_PREF, "isFirstAuditGood", false);
    }

    /**
     * In the first conversation.
     **/
    private static String firstChatKey = "USER_GAME_IS_FIRST_CHAT";

    public static boolean isFirstChat() {
        // Unlike the audit flags, this one defaults to false and reads true only after
        // setFirstChat(true).
        return getBooleanUid(GAME_USER_PREF, firstChatKey, false);
    }

    public static void setFirstChat(boolean isFirstChat) {
        saveBooleanUid(GAME_USER_PREF, firstChatKey, isFirstChat);
    }

    /**
     * @param accountId account
     * @return whether the game is charged for this account
     */
    public static boolean isGameCharged(String accountId) {
        // The account id is appended to the prefix, e.g. account "7" uses key "ISGAMECHARGE7",
        // giving one flag per account inside the current user's store.
        return getBooleanUid(GAME_USER_PREF, chargeKeyPrefix + accountId, false);
    }

    /**
     * @param accountId account
     * @param isCharged gameCharged
     */
    public static void setGameCharged(String accountId, boolean isCharged) {
        saveBooleanUid(GAME_USER_PREF, chargeKeyPrefix + accountId, isCharged);
    }

    /**
     * @return gameNativeLoad
     */
    public static boolean isGameNativeMode() {
        boolean gameNative = getBooleanUid(GAME_USER_PREF, "isGameNative", true); // default is true
        // Outside debug builds, a stored false is overwritten with true, so this read can write
        // and only debug builds keep native mode off.
        if (!gameNative && !AppInfoUtils.INSTANCE.isDebug()) {
            setGameNative(true);
            gameNative = true;
        }
        return gameNative;
    }

    public static void setGameNative(boolean isGameNative) {
        saveBooleanUid(GAME_USER_PREF, "isGameNative", isGameNative);
    }

    /**
     * @return gameUpdate
     */
    public static boolean isGameUpdate() {
        return getBooleanUid(GAME_USER_PREF, "isGameUpdate", true);
    }

    public static void setGameUpdate(boolean isNative) {
        saveBooleanUid(GAME_USER_PREF, "isGameUpdate", isNative);
    }

    public static boolean isGameLoadLocalFirst() {
        return getBooleanUid(GAME_USER_PREF, "isGameLoadLocalFirst", false); // default is false
    }

    public static void setGameLoadLocalFirst(boolean isLoadLocalFirst) {
        saveBooleanUid(GAME_USER_PREF, "isGameLoadLocalFirst", isLoadLocalFirst);
    }

    public static String getLoadLocalFirstText() {
        return isGameLoadLocalFirst() ? "加载sd卡根目录游戏" : "不加载sd卡根目录游戏";
    }

    public static String getGameUpdateText() {
        return isGameUpdate()? "更新游戏" :  "不更新游戏（如果本地没有则会下载）";
    }

    public static String getLocalGameText() {
        return isGameNativeMode() ? "本地加载游戏" : "网络下载游戏";
    }

    /**
     * Starts with the native-mode text and adds at most one suffix. The local-first text wins when
     * that flag is set; otherwise the update text is added only when native mode is off. Native
     * mode with local-first off gives the base text alone.
     */
    public static String getGameLoadDescription() {
        String gameLoadStr = getLocalGameText();
        if (isGameLoadLocalFirst()) {
            gameLoadStr += "-" + getLoadLocalFirstText();
        }else if (!isGameNativeMode()){
            gameLoadStr += "-" + getGameUpdateText();
        }
        return gameLoadStr;
    }

    public static boolean isUploadPhoneBrand() {
        return getBooleanUid(GAME_USER_PREF, "uploadPhoneBrand", true);
    }

    public static void clearUploadPhoneBrand() {
        saveBooleanUid(GAME_USER_PREF, "uploadPhoneBrand", false);
    }

    public static void setNewUserGuide(int guideAb) {
        // The guide value is saved only while DeviceInfoPref's ad guide type is 0; a nonzero type
        // blocks the save.
        if (DeviceInfoPref.getNewUserGuideTypeForAd() == 0) {
            saveIntUid(GAME_USER_PREF, "homePageNewUserGuide", guideAb);
        }
    }

    public static int getNewUserGuide() {
        int abCode = DeviceInfoPref.getNewUserGuideTypeForAd();
        // Example: with an ad guide type of 2, this returns 2 whatever was saved; with 0 it
        // returns the saved value, or 0 if none was saved.
        return (abCode == 0 ? getIntUid(GAME_USER_PREF, "homePageNewUserGuide", 0) : abCode);
    }

    public static int getHomeDeepLinkAb() {
        // Defaults to 1 rather than 0 when never set.
        return getIntUid(GAME_USER_PREF, "homePageDeepLinkAB", 1);
    }

    public static void setHomeDeepLinkAb(int ab) {
        saveIntUid(GAME_USER_PREF, "homePageDeepLinkAB", ab);
    }

    public static boolean isHomeGuideShown(){
        // True until setHomeGuideHidden runs; this class has no setter that turns it back to true.
        return getBooleanUid(GAME_USER_PREF, "homePageIsShowGuide1" , true);
    }

    public static void setHomeGuideHidden(){
        saveBooleanUid(GAME_USER_PREF, "homePageIsShowGuide1", false);
    }

    public static boolean isKeepVipGrade(String tag){
        // The tag is appended to the key, so each tag keeps its own flag, false by default; the
        // downgrade, upgrade-remind and garage flags below follow the same pattern.
        return getBooleanUid(GAME_USER_PREF, "KeepVipGradeKey" + tag , false);
    }

    public static void setKeepVipGrade(String tag , boolean isKeepVip){
        saveBooleanUid(GAME_USER_PREF, "KeepVipGradeKey" + tag , isKeepVip);
    }

    public static void setVipDowngrade(String tag , boolean isDowngrade){
        saveBooleanUid(GAME_USER_PREF, "VipIsDowngradeKey" + tag , isDowngrade);
    }

    public static boolean isVipDowngrade(String tag){
        return getBooleanUid(GAME_USER_PREF, "VipIsDowngradeKey" + tag , false);
    }

    public static void setVipRemindUpgrade(String tag , boolean isRemind){
        saveBooleanUid(GAME_USER_PREF, "VipRemindUpgradeKey" + tag , isRemind);
    }

    public static boolean isVipRemindUpgrade(String tag){
        return getBooleanUid(GAME_USER_PREF, "VipRemindUpgradeKey" + tag , false);
    }

    public static void setGarageTips1(String tag , boolean isShow){
        saveBooleanUid(GAME_USER_PREF, "GarageTips1" + tag , isShow);
    }

    public static boolean isGarageTips1Shown(String tag){
        return getBooleanUid(GAME_USER_PREF, "GarageTips1" + tag , false);
    }

    public static void setGarageTips2(String tag , boolean isShow){
        saveBooleanUid(GAME_USER_PREF, "GarageTips2" + tag , isShow);
    }

    public static boolean isGarageTips2Shown(String tag){
        return getBooleanUid(GAME_USER_PREF, "GarageTips2" + tag , false);
    }


    private static String kickTipKey = "TIPS_FOR_BEING_KICKED";
    public static void setKickTip(boolean flag){
        saveBooleanUid(GAME_USER_PREF , kickTipKey , flag);
    }

    public static boolean isUserHasCar(){
        return getBooleanUid(GAME_USER_PREF , "userHasCar" , false);
    }

    public static void setUserHasCar(boolean flag){
        saveBooleanUid(GAME_USER_PREF , "userHasCar" , flag);
    }

    public static void setEnterRoomStartTime(long time) {
        saveLongUid(GAME_USER_PREF , "enterRoomStartTime" , time);
    }

    public static void setEnterType(String type) {
        saveStringUid(GAME_USER_PREF , "enterType" , type);
    }

    public static void setCivilizedPolice(boolean flag) {
        saveBooleanUid(GAME_USER_PREF , "isCivilizedPolice" , flag);
    }

    public static boolean isCivilizedPolice() {
        return  getBooleanUid(GAME_USER_PREF , "isCivilizedPolice" , false);
    }

    public static void setCivilizedNameRemainder(int num) {
        saveIntUid(GAME_USER_PREF , "civilizedPoliceNameRemainderNum" , num);
    }

    public static int getCivilizedNameRemainder() {
        // Both civility remainder counts read 0 until a value is saved.
        return getIntUid(GAME_USER_PREF , "civilizedPoliceNameRemainderNum" , 0);
    }

    public static void setCivilizedAvatarRemainder(int num) {
        saveIntUid(GAME_USER_PREF , "civilizedPoliceAvatarRemainderNum" , num);
    }

    public static int getCivilizedAvatarRemainder() {
        return getIntUid(GAME_USER_PREF , "civilizedPoliceAvatarRemainderNum" , 0);
    }

    public static void setCivilizedCanAcceptPrize(boolean flag) {
        saveBooleanUid(GAME_USER_PREF , "civilizedPoliceCanAcceptPrize" , flag);
    }

    public static boolean isCivilizedCanAcceptPrize() {
        return  getBooleanUid(GAME_USER_PREF , "civilizedPoliceCanAcceptPrize" , false);
    }

}
