/*
 * Holds the data layer's single database connection as an enum singleton. The first getDaoSession
 * or startStoreService call opens the database file under the app's database path, builds a
 * DaoMaster on it and opens a DaoSession; later calls reuse them. stopStoreService clears the
 * services' caches and stores, clears the session, closes the database and nulls both fields, so
 * the next getDaoSession opens everything again.
 */
package com.lanvalix.model.api;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import base.common.app.AppInfoUtils;

import com.lanvalix.analytics.AnalyticsReporter;
import com.lanvalix.common.logger.StoreLog;
import com.lanvalix.model.cache.MsgCountCache;
import com.lanvalix.model.cache.UserService;
import com.lanvalix.model.db.ProductOpenHelper;
import com.lanvalix.model.file.FileStore;
import com.lanvalix.model.po.DaoMaster;
import com.lanvalix.model.po.DaoSession;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.store.BaseStoreUtils;
import com.lanvalix.model.vo.user.UserLocal;

import app.util.CheckUtils;

public enum  StoreService {

    INSTANCE;

    private DaoSession daoSession;
    private DaoMaster daoMaster;

    /**
     * The method is synchronized, so two threads cannot both open the database. Any failure is
     * logged and reported with the current uid and leaves daoSession null; getDaoSession then
     * returns null, and the next call tries again.
     */
    private synchronized void startDao() {
        try {

            if (CheckUtils.isNull(daoMaster)) {
                SQLiteOpenHelper helper;

                // The file name is appended directly to the directory string that FileStore
                // returns for the application id.
                String path = FileStore.getDatabasePath(AppInfoUtils.INSTANCE.getApplicationId())+"date.db";
                helper = new ProductOpenHelper(AppInfoUtils.getAppContext(), path, null);

                SQLiteDatabase database = helper.getWritableDatabase();
                daoMaster = new DaoMaster(database);
            }

            if (CheckUtils.isNull(daoSession)) {
                synchronized (StoreService.class) {
                    if (CheckUtils.isNull(daoSession)) {
                        synchronized (StoreService.class) {
                            daoSession = daoMaster.newSession();
                        }
                    }
                }
            }

        } catch (Throwable e) {
            String error = "startDao" + e.getMessage();
            StoreLog.e(error, e);
            AnalyticsReporter.dbException(AppInfoUtils.getAppContext(), error, MeService.getMeUid());
        }
    }

    public DaoSession getDaoSession() {
        // Every call goes through startDao, so after stopStoreService the database is opened again
        // lazily on the next use.
        this.startDao();
        return daoSession;
    }

    public void startStoreService() {
        this.startDao();
    }

    /**
     * Caches are cleared before the database is closed. Both fields are nulled even when one was
     * already null, so a later startDao starts from scratch.
     */
    public void stopStoreService() {
        BaseStoreUtils.clear();
        RelationService.clear();
        NewMessageService.getInstance().clear();
        MeService.clear();
        UserService.clear();
        UserLocal.clearCache();
        MsgCountCache.clear();

        if (!CheckUtils.isNull(daoSession)) {
            daoSession.clear();
        }

        if (!CheckUtils.isNull(daoMaster)) {
            daoMaster.getDatabase().close();
        }

        daoMaster = null;
        daoSession = null;
    }

}
