/*
 * Keeps per-type notice counts in NoticePref and announces changes with TipUpdateEvent. Each
 * posting method updates the stored count first and posts the event afterward, so listeners that
 * read NoticePref when the event arrives see the new value; resetTipLocal stores without posting.
 * Debug builds also log each call.
 */
package com.lanvalix.event.update;

import base.common.app.AppInfoUtils;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.model.pref.data.NoticePref;

public class TipUpdater {
    public static void postTipAdd(MDUpdateTipType mDUpdateTipType) {
        // The empty message only shows up in the debug log.
        postTipAddWithMessage(mDUpdateTipType, "");
    }

    public static void postTipAddWithMessage(MDUpdateTipType mDUpdateTipType, String message) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            EventLog.eventD("postTipCountAdd:" + mDUpdateTipType + "," + message);
        }
        NoticePref.addNoticeCount(mDUpdateTipType);
        TipUpdateEvent.post(mDUpdateTipType);
    }

    public static void postTipAddAll(MDUpdateTipType... mDUpdateTipTypeArr) {
        // Each type is incremented and posted separately, giving one event per type.
        for (MDUpdateTipType type : mDUpdateTipTypeArr) {
            postTipAddWithMessage(type, "");
        }
    }

    public static void postTipAddForUids(MDUpdateTipType mDUpdateTipType, Long... uids) {
        for (Long uid : uids) {
            // Unboxing throws NullPointerException if any element of uids is null.
            long uidValue = uid;
            if (AppInfoUtils.INSTANCE.isDebug()) {
                EventLog.eventD("postTipCountAdd:" + mDUpdateTipType + ",uid:" + uidValue);
            }
            NoticePref.addNoticeWithUidCount(mDUpdateTipType, uidValue);
        }
        // A single event follows the whole batch, and it is posted even when uids is empty.
        TipUpdateEvent.post(mDUpdateTipType);
    }

    public static void postTipRemoveForUid(MDUpdateTipType mDUpdateTipType, long uid) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            EventLog.eventD("postTipCountRemove:" + mDUpdateTipType + ",uid:" + uid);
        }
        NoticePref.removeNoticeWithUidCount(mDUpdateTipType, uid);
        TipUpdateEvent.post(mDUpdateTipType);
    }

    public static void postTipResetForUids(MDUpdateTipType mDUpdateTipType) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            EventLog.eventD("postTipCountWithUidReset:" + mDUpdateTipType);
        }
        NoticePref.resetNoticeWithUidCount(mDUpdateTipType);
        TipUpdateEvent.post(mDUpdateTipType);
    }

    public static void postTipReset(MDUpdateTipType mDUpdateTipType) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            EventLog.eventD("postTipReset:" + mDUpdateTipType);
        }
        NoticePref.saveNoticeCount(mDUpdateTipType, 0);
        TipUpdateEvent.post(mDUpdateTipType);
    }

    public static void resetTipLocal(MDUpdateTipType mDUpdateTipType) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            EventLog.eventD("tipReset:" + mDUpdateTipType);
        }
        // No TipUpdateEvent is posted, so listeners are not told of this reset.
        NoticePref.saveNoticeCount(mDUpdateTipType, 0);
    }
}
