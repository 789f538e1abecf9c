/*
 * Records per user the last synced sequence number for each MsgSysBiz value, plus pending
 * log-upload tasks. A sequence is saved and read under "SYS_NOTIFY:" followed by the enum
 * constant's name. A pending upload task is the presence of its priority key: saving creates the
 * key, clearing removes it, and the isHave methods check only whether the key exists.
 */
package com.lanvalix.model.pref.user;

import com.lanvalix.model.pref.basic.DevicePref;
import com.lanvalix.model.vo.newmsg.MsgSysBiz;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity;

/**
 * 系统通知同步成功后的SEQ记录
 */
public class SysNotifyPref extends UserPreferences {
    private static final String SYS_PREFIX = "SYS_NOTIFY";
    public static final String SYS_UPLOAD_LOG_PRIORITY = "SYS_NOTIFY_UPLOAD_LOG_PRIORITY";//上传日志
    public static final String SYS_UPLOAD_ZEGO_LOG_PRIORITY = "SYS_UPLOAD_ZEGO_LOG_PRIORITY";//上传Zegolog

    public static void clearUpLoadLogTask(){
        DevicePref.remove(UserPreferences.getUserKey(SYS_UPLOAD_LOG_PRIORITY));
    }
    public static void clearUpLoadZegoLogTask(){
        DevicePref.remove(UserPreferences.getUserKey(SYS_UPLOAD_ZEGO_LOG_PRIORITY));
    }

    /**
     * A null biz throws at name(); renaming an enum constant changes its key, so its stored
     * sequence is no longer found.
     */
    private static String getSysKey(MsgSysBiz biz){
        return SYS_PREFIX+":"+biz.name();
    }

    /**
     * Returns 0 when no sequence has been saved for this biz.
     */
    public static int getSysNotifyBizSeq(MsgSysBiz biz){
        String key = getSysKey(biz);
        return UserPreferences.getIntUserKey(key, 0);
    }

    public static MsgUploadLogEntity.Priority getUpLoadLogTask(){
        // Reads 0 when no task is stored, so use isHaveUpLoadLogTask to tell a missing task from a
        // stored 0.
        return MsgUploadLogEntity.Priority.valueOf(UserPreferences.getIntUserKey(SYS_UPLOAD_LOG_PRIORITY, 0));
    }
    public static int getUpLoadZegoLogTask(){
        return UserPreferences.getIntUserKey(SYS_UPLOAD_ZEGO_LOG_PRIORITY, 0);
    }

    /**
     * Checks that the key exists rather than its value, so a saved priority of 0 still counts as a
     * pending task.
     */
    public static boolean isHaveUpLoadLogTask(){
        return DevicePref.contains(UserPreferences.getUserKey(SYS_UPLOAD_LOG_PRIORITY));
    }
    public static boolean isHaveUpLoadZegoLogTask(){
        return DevicePref.contains(UserPreferences.getUserKey(SYS_UPLOAD_ZEGO_LOG_PRIORITY));
    }

    public static void saveSysNotifyBizSeq(MsgSysBiz biz, int seq){
        String key = getSysKey(biz);
        UserPreferences.saveIntUserKey(key, seq);
    }

    public static void saveUpLoadLogTask(MsgUploadLogEntity.Priority priority){
        // Stores the enum's int value, which getUpLoadLogTask converts back through
        // Priority.valueOf.
        UserPreferences.saveIntUserKey(SYS_UPLOAD_LOG_PRIORITY, priority.value);
    }
    public static void saveUpLoadZegoLogTask(int priority){
        UserPreferences.saveIntUserKey(SYS_UPLOAD_ZEGO_LOG_PRIORITY, priority);
    }
}
