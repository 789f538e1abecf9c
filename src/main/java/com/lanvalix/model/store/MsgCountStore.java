/*
 * Reads and writes per-user MsgCountData rows through a DAO that is fetched lazily from
 * StoreService's session and held by this enum singleton. Both the read and the write run
 * synchronously on the caller's thread. Failures are logged and not thrown.
 */
package com.lanvalix.model.store;

import base.common.logger.TopLogger;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.MsgCountData;
import com.lanvalix.model.po.MsgCountDataDao;

import de.greenrobot.dao.query.QueryBuilder;

import app.util.CheckUtils;

import java.util.List;

public enum MsgCountStore {

    INSTANCE;

    private volatile MsgCountDataDao msgCountDataDao;

    /**
     * Fetched on first use and again after clear(); the second check under the lock stops two
     * threads that race here from fetching twice.
     */
    private MsgCountDataDao getMsgCountDataDao() {
        if (CheckUtils.isNull(msgCountDataDao)) {
            synchronized (this) {
                if (CheckUtils.isNull(msgCountDataDao)) {
                    synchronized (this) {
                        msgCountDataDao = StoreService.INSTANCE.getDaoSession()
                                .getMsgCountDataDao();
                    }
                }
            }
        }
        return msgCountDataDao;
    }

    public void clear()
    {
        msgCountDataDao = null;
    }


    /**
     * Returns the first row whose uid matches, or null when none match or the query fails.
     */
    public MsgCountData getMsgCountData(final long uid)
    {
        try {
            QueryBuilder<MsgCountData> qb = getMsgCountDataDao().queryBuilder();
            qb.where(MsgCountDataDao.Properties.Uid.eq(uid));
            List<MsgCountData> list = qb.list();

            if (!CheckUtils.isCollectionEmpty(list))
            {
                return list.get(0);
            }
        } catch (Exception e) {
            TopLogger.e(e);
        }

        return null;
    }

    public void insertMsgCountData(MsgCountData data)
    {
        try {
            // Insert-or-replace overwrites a row with the same key, so this method also serves as
            // the update.
            getMsgCountDataDao().insertOrReplaceInTx(data);
        } catch (Throwable throwable) {
            TopLogger.e(throwable);
        }
    }


}
