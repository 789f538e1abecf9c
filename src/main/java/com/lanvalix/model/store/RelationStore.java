/*
 * Keeps RelationPO rows in a DAO that is fetched lazily from StoreService's session. The lookup by
 * uid runs on the caller's thread. Every write is handed to BaseStoreUtils.relationStorePools and
 * returns at once, so a read made right after it may not see the change. Errors inside queued
 * writes are logged and not thrown.
 */
package com.lanvalix.model.store;

import base.common.logger.TopLogger;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.RelationPO;
import com.lanvalix.model.po.RelationPODao;

import de.greenrobot.dao.query.QueryBuilder;

import app.util.CheckUtils;

import java.util.List;

public enum RelationStore {

    INSTANCE;

    private volatile RelationPODao relationPODao;

    /**
     * Fetched on first use and again after clear(); volatile plus the re-check under the lock keep
     * racing threads to one fetch.
     */
    private RelationPODao getRelationPODao() {
        if (CheckUtils.isNull(relationPODao)) {
            synchronized (this) {
                if (CheckUtils.isNull(relationPODao)) {
                    synchronized (this) {
                        relationPODao = StoreService.INSTANCE.getDaoSession()
                                .getRelationPODao();
                    }
                }
            }
        }
        return relationPODao;
    }

    public void clear() {
        relationPODao = null;
    }

    /**
     * Returns the first row with this uid, or null when none match or the query fails.
     */
    public RelationPO getRelationPO(final long uid) {
        try {
            QueryBuilder<RelationPO> qb = getRelationPODao().queryBuilder();
            qb.where(RelationPODao.Properties.Uid.eq(uid));
            List<RelationPO> list = qb.list();

            if (!CheckUtils.isCollectionEmpty(list)) {
                return list.get(0);
            }
        } catch (Exception e) {
            TopLogger.e(e);
        }

        return null;
    }

    /**
     * Identical to offer(List): the list is written on the relation pool.
     */
    public void insertRelationPO(final List<RelationPO> relationPOs) {
        offer(relationPOs);
    }

    /**
     * The whole list is inserted or replaced in one transaction. Throwable is caught so that even
     * an Error is logged inside the task.
     */
    public void offer(final List<RelationPO> relationPOs) {
        BaseStoreUtils.relationStorePools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    getRelationPODao().insertOrReplaceInTx(relationPOs);
                } catch (Throwable e) {
                    TopLogger.e(e);
                }
            }
        });
    }

    public void updateRelationPO(final RelationPO relationPO) {
        offer(relationPO, BaseStoreUtils.StoreEventType.UPDATE);
    }

    public void insertRelationPO(final RelationPO relationPO) {
        offer(relationPO, BaseStoreUtils.StoreEventType.INSERT);
    }


    /**
     * INSERT uses a plain insert, not the insert-or-replace of the list overload, and UPDATE
     * updates by primary key. Any other event type, null included, matches neither branch and
     * writes nothing.
     */
    public void offer(final RelationPO relationPO,
                      final BaseStoreUtils.StoreEventType storeEventType) {
        BaseStoreUtils.relationStorePools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (BaseStoreUtils.StoreEventType.INSERT == storeEventType) {
                        getRelationPODao().insertInTx(relationPO);
                    } else if (BaseStoreUtils.StoreEventType.UPDATE == storeEventType) {
                        getRelationPODao().updateInTx(relationPO);
                    }
                } catch (Throwable e) {
                    TopLogger.e(e);
                }
            }
        });
    }
}
