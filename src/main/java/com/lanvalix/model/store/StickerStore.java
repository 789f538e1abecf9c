/*
 * Keeps StickerData rows through a DAO that is fetched lazily from StoreService's session. Lookups
 * by sticker id and the list query run on the caller's thread. Writes are submitted to
 * BaseStoreUtils.settingStorePools, the pool SettingStore also uses, so sticker and setting writes
 * share its threads. Errors are logged and not thrown.
 */
package com.lanvalix.model.store;

import base.common.logger.TopLogger;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.StickerData;
import com.lanvalix.model.po.StickerDataDao;

import de.greenrobot.dao.query.QueryBuilder;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public enum StickerStore {

    //单例
    INSTANCE;

    private volatile StickerDataDao stickerDataDao;

    /**
     * Fetched on first use and again after clear(); the second check inside the lock keeps racing
     * threads to one fetch.
     */
    private StickerDataDao getStickerDataDao() {
        if (CheckUtils.isNull(this.stickerDataDao)) {
            synchronized (this) {
                if (CheckUtils.isNull(this.stickerDataDao)) {
                    synchronized (this) {
                        this.stickerDataDao = StoreService.INSTANCE.getDaoSession()
                                .getStickerDataDao();
                    }
                }
            }
        }
        return this.stickerDataDao;
    }

    public void clear()
    {
        stickerDataDao = null;
    }


    /**
     * Returns the first row with this stickerId, or null when none match or the query fails.
     */
    public StickerData getStickerData(String stickerId)
    {
        try {
            QueryBuilder<StickerData> queryBuilder = getStickerDataDao().queryBuilder();
            queryBuilder.where(StickerDataDao.Properties.StickerId.eq(stickerId));
            List<StickerData> stickerDatas = queryBuilder.list();

            if (!CheckUtils.isCollectionEmpty(stickerDatas)) {
                return stickerDatas.get(0);
            }
        } catch (Exception e) {
            TopLogger.e(e);
        }

        return null;
    }

    public void insertStickerData(final StickerData stickerData) {
        offer(stickerData);
    }

    /**
     * Insert-or-replace overwrites a sticker with the same key, so inserting it again acts as an
     * update.
     */
    public void offer(final StickerData stickerData) {
        BaseStoreUtils.settingStorePools.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    getStickerDataDao().insertOrReplaceInTx(stickerData);
                } catch (Exception e) {
                    // Only Exception is caught. An Error thrown by the write is kept in the Future
                    // that submit returns, and that Future is dropped.
                    TopLogger.e(e);
                }
            }
        });
    }

    /**
     * Returns at most 100 stickers, oldest ctime first, in a new list that is empty when none
     * exist or the query fails. Example: with 150 stored, the 100 oldest come back.
     */
    public List<StickerData> queryStickerDatas() {
        List<StickerData> list = new ArrayList<StickerData>();
        try {
            QueryBuilder<StickerData> queryBuilder = getStickerDataDao().queryBuilder();
            queryBuilder.orderAsc(StickerDataDao.Properties.Ctime);
            queryBuilder.limit(100);
            List<StickerData> tmplist = queryBuilder.list();
            if (!CheckUtils.isCollectionEmpty(tmplist)) {
                list.addAll(tmplist);
            }
        } catch (Exception e) {
            TopLogger.e(e);
        }
        return list;
    }

}
