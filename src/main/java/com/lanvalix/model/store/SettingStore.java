/*
 * Reads and writes SettingPO rows keyed by a string key, through a DAO that is fetched lazily from
 * StoreService's session. Lookups run on the caller's thread. Inserts and updates are submitted to
 * BaseStoreUtils.settingStorePools and return at once, so their effects appear later. Failures are
 * logged, not thrown.
 */
package com.lanvalix.model.store;

import base.common.logger.TopLogger;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.SettingPO;
import com.lanvalix.model.po.SettingPODao;

import de.greenrobot.dao.query.QueryBuilder;

import app.util.CheckUtils;

import java.util.List;

public enum SettingStore {

    INSTANCE;

    private volatile SettingPODao settingPODao;

    /**
     * Fetched on first use and again after clear(); the check under the lock keeps two racing
     * threads to one fetch.
     */
    private SettingPODao getSettingPODao() {
        if (CheckUtils.isNull(settingPODao)) {
            synchronized (this) {
                if (CheckUtils.isNull(settingPODao)) {
                    synchronized (this) {
                        settingPODao = StoreService.INSTANCE.getDaoSession()
                                .getSettingPODao();
                    }
                }
            }
        }
        return settingPODao;
    }

    public void clear() {
        settingPODao = null;
    }

    /**
     * Returns the first row with this key, or null when none match or the query fails.
     */
    public SettingPO getSettingPO(String key) {
        try {
            QueryBuilder<SettingPO> qb = getSettingPODao().queryBuilder();
            qb.where(SettingPODao.Properties.Key.eq(key));
            List<SettingPO> settingPOs = qb.list();
            if (!CheckUtils.isCollectionEmpty(settingPOs))
                return settingPOs.get(0);
        } catch (Exception e) {
            TopLogger.e(e);
        }
        return null;
    }

    public void insertSettingPO(SettingPO settingPO) {
        offer(settingPO, BaseStoreUtils.StoreEventType.INSERT);
    }

    /**
     * submit() wraps the task in a Future that is dropped. Because run() catches Throwable itself,
     * failures are still logged. INSERT uses a plain insert and UPDATE updates by primary key. Any
     * other event type writes nothing.
     */
    public void offer(final SettingPO settingPO, final BaseStoreUtils.StoreEventType storeEventType){
        BaseStoreUtils.settingStorePools.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    if (BaseStoreUtils.StoreEventType.INSERT == storeEventType) {
                        getSettingPODao().insertInTx(settingPO);
                    } else if (BaseStoreUtils.StoreEventType.UPDATE == storeEventType) {
                        getSettingPODao().updateInTx(settingPO);
                    }
                } catch (Throwable e) {
                    TopLogger.e(e);
                }
            }
        });

    }

    public void updateSettingPO(SettingPO settingPO) {
        offer(settingPO, BaseStoreUtils.StoreEventType.UPDATE);
    }
}
