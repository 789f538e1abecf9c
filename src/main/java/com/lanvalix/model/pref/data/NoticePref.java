/*
 * Stores notification badge data and shown push ids, with every key prefixed by the current user's
 * uid so each account on the device keeps separate values. A tip type can be counted either as a
 * plain integer (addNoticeCount, saveNoticeCount) or as a set of uid strings whose size is the
 * count (the WithUid methods), which ignores repeats of the same uid. Push ids are remembered with
 * the time they were saved and count as shown only within a limited window.
 */
package com.lanvalix.model.pref.data;

import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.model.pref.basic.Preferences;
import com.lanvalix.model.service.MeService;

import base.common.preference.PreferenceStore;
import app.util.CheckUtils;

import java.util.HashSet;
import java.util.Set;

public class NoticePref extends Preferences {

    // 通知数据（角标数量数据），
    private static final String PushNtyIdsPref = "PushNtyIdsPref";
    private static final String PushNtyIdsTimePref = "PushNtyIdsTimePref";
    private static final String NoticeNtyCountPref = "NoticeNtyCountPref";

    /**
     * Synchronized so two concurrent increments cannot both read the same value; a missing count
     * starts from 0, so the first call stores 1.
     */
    public synchronized static void addNoticeCount(MDUpdateTipType tipType) {
        int count = getNoticeCount(tipType);
        count = count + 1;
        saveNoticeCount(tipType, count);
    }

    /**
     * Adding a uid already in the set leaves its size unchanged, so getNoticeWithUidCount counts
     * distinct uids.
     */
    public synchronized static void addNoticeWithUidCount(MDUpdateTipType tipType, long uid) {
        Set<String> uIDs =  PreferenceStore.getStringSet(NoticeNtyCountPref, getNoticeCountKey(tipType));
        if (CheckUtils.isNull(uIDs)) {
            uIDs = new HashSet<String>();
        }
        uIDs.add(String.valueOf(uid));
        PreferenceStore.saveStringSet(NoticeNtyCountPref, getNoticeCountKey(tipType), uIDs);
    }

    public static int getNoticeCount(MDUpdateTipType tipType) {
        return PreferenceStore.getInt(NoticeNtyCountPref, getNoticeCountKey(tipType), 0);
    }


    private static String getNoticeCountKey(MDUpdateTipType tipType) {
        return getUidKey("COUNT-" + tipType.name());
    }

    public static int getNoticeWithUidCount(MDUpdateTipType tipType) {
        Set<String> uIDs =  PreferenceStore.getStringSet(NoticeNtyCountPref, getNoticeCountKey(tipType));
        if (CheckUtils.isNotEmptyCollection(uIDs)) {
            return uIDs.size();
        }
        return 0;
    }

    /**
     * 根据用户uid来存储
     */
    private static String getUidKey(String orgKey) {
        // MeService.getMeUid() is read on every call, so after the signed-in user changes, the
        // same tip type or push id maps to a different stored key.
        return PreferenceStore.genKey(String.valueOf(MeService.getMeUid()), orgKey);
    }


    public static boolean isShowedPushId(String pushId) {
        if (CheckUtils.isStringEmpty(pushId)) {
            return false;
        }
        // A missing entry reads as 0, which the checks below treat as never shown.
        long pushTime = PreferenceStore.getLong(PushNtyIdsPref, getUidKey(pushId), 0L);
        long t = System.currentTimeMillis() - pushTime;
        // Entries older than 259200000 ms (72 hours) are deleted here so stale ids do not
        // accumulate; the result for them is still false.
        if (pushTime > 0 && t > 259200000L) {
            //清除状态
            PreferenceStore.remove(PushNtyIdsPref, getUidKey(pushId));
        }
        return  (pushTime > 0 && t < 259200000L);
    }

    public synchronized static void removeNoticeWithUidCount(MDUpdateTipType tipType,long uid) {
        Set<String> uIDs =  PreferenceStore.getStringSet(NoticeNtyCountPref, getNoticeCountKey(tipType));
        if (CheckUtils.isNotEmptyCollection(uIDs)) {
            uIDs.remove(String.valueOf(uid));
            PreferenceStore.saveStringSet(NoticeNtyCountPref, getNoticeCountKey(tipType), uIDs);
        }
    }

    public synchronized static void resetNoticeWithUidCount(MDUpdateTipType tipType) {
        PreferenceStore.saveStringSet(NoticeNtyCountPref, getNoticeCountKey(tipType), new HashSet<String>());
    }


    public static void saveNoticeCount(MDUpdateTipType tipType, int value) {
        PreferenceStore.saveInt(NoticeNtyCountPref, getNoticeCountKey(tipType), value);
    }

    public static void savePushId(String pushId) {
        if (CheckUtils.isStringEmpty(pushId)) {
            return;
        }
        PreferenceStore.saveLong(PushNtyIdsPref, getUidKey(pushId), System.currentTimeMillis());
    }

    public static boolean getNoticeWithUidCount(MDUpdateTipType tipType, long uid) {
        Set<String> uIDs =  PreferenceStore.getStringSet(NoticeNtyCountPref, getNoticeCountKey(tipType));
        if (CheckUtils.isNotEmptyCollection(uIDs)) {
            return uIDs.contains(String.valueOf(uid));
        }
        return false;
    }

}
