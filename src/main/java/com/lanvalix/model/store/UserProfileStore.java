/*
 * Reads and writes UserProfilePO rows keyed by uid, through a DAO that is fetched lazily from
 * StoreService's session. The lookup runs on the caller's thread. Writes go to
 * BaseStoreUtils.userStorePools and return at once, so a read made right after may not see them.
 * Failures in either path are logged, not thrown.
 */
package com.lanvalix.model.store;

import base.common.logger.TopLogger;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.UserProfilePO;
import com.lanvalix.model.po.UserProfilePODao;

import de.greenrobot.dao.query.QueryBuilder;

import app.util.CheckUtils;

import java.util.List;

public enum UserProfileStore {

    INSTANCE;

    private volatile UserProfilePODao userProfilePODao;

    /**
     * Fetched on first use and again after clear(); the check under the lock keeps racing threads
     * to one fetch.
     */
    private UserProfilePODao getUserProfilePODao() {
        if (CheckUtils.isNull(userProfilePODao)) {
            synchronized (this) {
                if (CheckUtils.isNull(userProfilePODao)) {
                    synchronized (this) {
                        userProfilePODao = StoreService.INSTANCE.getDaoSession()
                                .getUserProfilePODao();
                    }
                }
            }
        }
        return userProfilePODao;
    }

    public void clear() {
        userProfilePODao = null;
    }

    /**
     * Returns the first profile with this uid, or null when none match or the query fails.
     */
    public UserProfilePO getUserProfilePO(long uid) {
        try {
            QueryBuilder<UserProfilePO> qb = getUserProfilePODao().queryBuilder();
            qb.where(UserProfilePODao.Properties.Uid.eq(uid));
            List<UserProfilePO> list = qb.list();

            if (!CheckUtils.isCollectionEmpty(list)) {
                return list.get(0);
            }
        } catch (Exception e) {
            TopLogger.e(e);
        }

        return null;
    }

    /**
     * Passes INSERT to offer, which writes with insert-or-replace.
     */
    public void insertUserProfilePO(final UserProfilePO userProfilePO) {
        offer(userProfilePO, BaseStoreUtils.StoreEventType.INSERT);
    }

    /**
     * INSERT uses insert-or-replace, so inserting an existing profile overwrites it. UPDATE
     * updates by primary key. Any other type writes nothing.
     */
    public void offer(final UserProfilePO userProfilePO, final BaseStoreUtils.StoreEventType storeEventType) {
        BaseStoreUtils.userStorePools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (BaseStoreUtils.StoreEventType.INSERT == storeEventType) {
                        getUserProfilePODao().insertOrReplaceInTx(
                                userProfilePO);
                    } else if (BaseStoreUtils.StoreEventType.UPDATE == storeEventType) {
                        getUserProfilePODao().updateInTx(userProfilePO);
                    }
                } catch (Throwable e) {
                    TopLogger.e(e);
                }
            }
        });
    }
}
