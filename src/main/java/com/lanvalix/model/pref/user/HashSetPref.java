/*
 * Keeps three per-user sets of uid strings in device preferences: uids whose receive-side
 * sensitive check is switched off, uids whose send-side check is switched off, and uids marked as
 * not supporting chat. Each set is stored under the key that UserPreferences.getUserKey builds
 * from its tag. Lookups treat a missing set as empty and answer false. Changes load the whole set,
 * modify it in memory and save it back.
 */
package com.lanvalix.model.pref.user;

import com.lanvalix.model.pref.basic.DevicePref;

import app.util.CheckUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * 发送消息屏蔽
 * 消息接收屏蔽
 */
public class HashSetPref extends UserPreferences{
    private final static String TAG_MSG_SEND_SENSITIVE_SWITCH = "TAG_MSG_SEND_SENSITIVE_SWITCH";
    public final static String TAG_MSG_RECEIVE_SENSITIVE_SWITCH = "TAG_MSG_RECEIVE_SENSITIVE_SWITCH";
    public final static String TAG_USER_NOT_SUPPORT_CHAT = "TAG_USER_NOT_SUPPORT_CHAT";

    /**
     * Removes the entire stored set for the tag, not one entry, so every lookup on that tag then
     * returns false.
     */
    public static void clearHashCache(String keyTag){
        DevicePref.remove(UserPreferences.getUserKey(keyTag));
    }

    public static Set<String> getHashSet(String keyTag){
        return DevicePref.getStringSet(UserPreferences.getUserKey(keyTag));
    }

    /**
     * Returns false when no set is stored; otherwise true only if the uid's decimal text is
     * present, e.g. uid 42 matches the entry "42".
     */
    public static boolean isCloseReceiveSensitiveCheck(long uid){
        Set<String> receiveSensitive = HashSetPref.getHashSet(HashSetPref.TAG_MSG_RECEIVE_SENSITIVE_SWITCH);
        if(CheckUtils.isNull(receiveSensitive)){
            return false;
        }

        return receiveSensitive.contains(String.valueOf(uid));
    }

    public static boolean isCloseSendSensitiveCheck(long uid){
        Set<String> receiveSensitive = HashSetPref.getHashSet(HashSetPref.TAG_MSG_SEND_SENSITIVE_SWITCH);
        if(CheckUtils.isNull(receiveSensitive)){
            return false;
        }

        return receiveSensitive.contains(String.valueOf(uid));
    }

    public static boolean isNotSupportChat(long uid){
        Set<String> receiveSensitive = HashSetPref.getHashSet(HashSetPref.TAG_USER_NOT_SUPPORT_CHAT);
        if(CheckUtils.isNull(receiveSensitive)){
            return false;
        }

        return receiveSensitive.contains(String.valueOf(uid));
    }

    /**
     * Writes the set back even when data was absent or nothing was stored, so afterwards a
     * possibly empty set exists under the key.
     */
    public static void removeHashSet(String keyTag, String data){
        Set<String> set = getHashSet(keyTag);
        if(CheckUtils.isNull(set)){
            set = new HashSet<>();
        }

        set.remove(data);
        DevicePref.saveStringSet(UserPreferences.getUserKey(keyTag), set);
    }

    public static void removeNotSupportChatUser(long uid){
        removeHashSet(TAG_USER_NOT_SUPPORT_CHAT, String.valueOf(uid));
    }

    public static void resetCloseReceiveSensitiveCheck(long uid){
        removeHashSet(TAG_MSG_RECEIVE_SENSITIVE_SWITCH, String.valueOf(uid));
    }

    public static void resetCloseSendSensitiveCheck(long uid){
        removeHashSet(TAG_MSG_SEND_SENSITIVE_SWITCH, String.valueOf(uid));
    }

    public static void saveCloseReceiveSensitiveCheck(long uid){
        saveHashSet(TAG_MSG_RECEIVE_SENSITIVE_SWITCH, String.valueOf(uid));
    }

    public static void saveCloseSendSensitiveCheck(long uid){
        saveHashSet(TAG_MSG_SEND_SENSITIVE_SWITCH, String.valueOf(uid));
    }

    /**
     * Same load, change and save as removeHashSet, but adding; adding an existing entry leaves the
     * set unchanged because it is a Set.
     */
    public static void saveHashSet(String keyTag, String data){
        Set<String> set = getHashSet(keyTag);
        if(CheckUtils.isNull(set)){
            set = new HashSet<>();
        }

        set.add(data);
        DevicePref.saveStringSet(UserPreferences.getUserKey(keyTag), set);
    }

    public static void saveNotSupportChatUser(long uid){
        saveHashSet(TAG_USER_NOT_SUPPORT_CHAT, String.valueOf(uid));
    }

    /**
     * Merges all given uids into the stored set with a single save; null input returns without
     * writing anything.
     */
    public static void saveNotSupportChatUsers(Set<String> uidSet){
        if(CheckUtils.isNull(uidSet)){
            return;
        }

        Set<String> set = getHashSet(TAG_USER_NOT_SUPPORT_CHAT);
        if(CheckUtils.isNull(set)){
            set = new HashSet<>();
        }
        set.addAll(uidSet);
        DevicePref.saveStringSet(UserPreferences.getUserKey(TAG_USER_NOT_SUPPORT_CHAT), set);
    }
}
