/*
 * Keeps per-user counters of sent and received messages, read through an LRU cache of 40 entries
 * backed by MsgCountStore. dispatchCount runs each update on the BaseStoreUtils.msgCountStorePools
 * executor: it loads or creates the record, increments the requested counters, stamps the time,
 * writes to the store and the cache, and then calls the listener. getMsgCount never returns null;
 * for an unknown user it creates an empty record.
 */
package com.lanvalix.model.cache;

import android.util.LruCache;

import base.common.logger.TopLogger;

import com.lanvalix.model.po.MsgCountData;
import com.lanvalix.model.store.BaseStoreUtils;
import com.lanvalix.model.store.MsgCountStore;

import app.util.CheckUtils;

public class MsgCountCache {

    private static MsgCountStore msgCountStore = MsgCountStore.INSTANCE;
    private static LruCache<Long, MsgCountData> msgCountCache = new LruCache<Long, MsgCountData>(40);

    /**
     * A null counter counts as 0. For example, a new record whose send count is null gets 1 after
     * one send.
     */
    private static void addCount(long uid, boolean isSend, boolean isRecv, MsgCountListener msgCountListener) {

        MsgCountData msgCountData = getMsgCount(uid);
        if (!CheckUtils.isNull(msgCountData)) {

            if (isSend) {
                Long send = msgCountData.getMsgSend();
                msgCountData.setMsgSend((CheckUtils.isNull(send) ? (long) 0 : send) + 1);
            }

            if (isRecv) {
                Long recv = msgCountData.getMsgRecv();
                msgCountData.setMsgRecv((CheckUtils.isNull(recv) ? (long) 0 : recv) + 1);
            }


            // createTime is overwritten on each increment, so it holds the time of the latest
            // update.
            msgCountData.setCreateTime(System.currentTimeMillis());
            TopLogger.logDebug("MsgCount-addCount:" + uid + ",send:" + msgCountData.getMsgSend() + ",recv:" + msgCountData.getMsgRecv());
            // The store write comes before the cache put and the listener, so onAddFinish runs
            // only after insertMsgCountData has returned.
            msgCountStore.insertMsgCountData(msgCountData);

            msgCountCache.put(uid, msgCountData);

            if (!CheckUtils.isNull(msgCountListener)) {
                msgCountListener.onAddFinish();
            }
        }
    }

    public static void clear() {
        msgCountCache.evictAll();
        msgCountStore.clear();
    }

    protected static void dispatchCount(final long uid, final boolean isSendAdd, final boolean isRecvAdd, final MsgCountListener msgCountListener) {

        BaseStoreUtils.msgCountStorePools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Exceptions are logged inside the task rather than thrown on the pool thread;
                    // when one occurs the listener is not called.
                    addCount(uid, isSendAdd, isRecvAdd,msgCountListener);
                } catch (Throwable e) {
                    TopLogger.logThrowable(e);
                }
            }
        });
    }

    protected static MsgCountData getMsgCount(long uid) {

        MsgCountData msgCountData = msgCountCache.get(uid);

        // A store miss is not cached, so each lookup of an unknown uid queries the store again
        // until addCount saves a record.
        if (CheckUtils.isNull(msgCountData)) {

            msgCountData = msgCountStore.getMsgCountData(uid);

            if (!CheckUtils.isNull(msgCountData)) {

                msgCountCache.put(uid, msgCountData);
            }
        }

        if (CheckUtils.isNull(msgCountData)) {
            msgCountData = new MsgCountData(uid);
        }

        return msgCountData;
    }
}
