/*
 * Queries how much storage the app's package uses and reports cache, data and code byte counts
 * through one shared callback. queryAppStorageStats picks the StorageStatsManager path on Android
 * 8.0 and later and a reflective PackageManager call before that. setListener must be called
 * first, since every result and error path reports only when listener is set, as in
 * getInstance().setListener(callback).queryAppStorageStats(context).
 */
package com.game.util;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import base.common.logger.ConsoleLogger;

import android.content.pm.IPackageStatsObserver;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * 缓存计算工具类
 */
public class StorageStatsHelper {
    private static StorageStatsHelper instance;

    private StorageStatsHelper() {
    }

    /**
     * Lazily creates the one shared instance; the class-level lock with a second null check keeps
     * two racing first callers from each building one.
     */
    public static StorageStatsHelper getInstance() {
        if (instance == null) {
            synchronized (StorageStatsHelper.class) {
                if (instance == null) {
                    instance = new StorageStatsHelper();
                }
            }
        }

        return instance;
    }

    /**
     * 8.0以上使用该方法
     */
    public void queryStorageStatsO(final Context context) {
        try {
            StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            final StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            ConsoleLogger.debug("app_use_space1", "8.0以上 开始统计");
            // The callback fires once for each storage volume queried, not once with a combined
            // total, so a device with two volumes reports twice.
            for (StorageVolume storageVolume : storageManager.getStorageVolumes()) {
                String uuidStr = storageVolume.getUuid();
                UUID uuid;
                try {
                    // A volume with no UUID string is the primary one and is queried under the
                    // platform default UUID.
                    uuid = uuidStr == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuidStr);
                } catch (IllegalArgumentException e) {
                    // Volumes identified by a short serial rather than a full UUID are skipped.
                    ConsoleLogger.debug("app_use_space1", "8.0以上 跳过: " + uuidStr);
                    continue;
                }
                StorageStats storageStats = null;
                try {
                    // Stats are looked up by the app's Linux uid from getAppUid, not by package
                    // name.
                    storageStats = storageStatsManager.queryStatsForUid(uuid, getAppUid(context, context.getPackageName()));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                ConsoleLogger.debug("app_use_space1", "8.0以上 onBackListent: " + listener);
                if (listener != null) {
                    ConsoleLogger.debug("app_use_space1", "8.0以上  统计完毕: " + storageStats.getCacheBytes() + " " + storageStats.getDataBytes() + " " + storageStats.getAppBytes());
                    listener.onStorageStats(storageStats.getCacheBytes(), storageStats.getDataBytes(), storageStats.getAppBytes());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            ConsoleLogger.debug("app_use_space1", "8.0以上 出错: " + e.toString());
            // On any failure the callback receives zeros, which can follow results already
            // reported for earlier volumes.
            if (listener != null) {
                listener.onStorageStats(0, 0, 0);
            }
        }
    }

    /**
     * 8.0以下使用该方法
     */
    public void queryPackageSizeLegacy(final Context context) {
        try {
            // getPackageSizeInfo is not public SDK API, so it is found and invoked by reflection;
            // results arrive later through the observer stub, not when invoke returns.
            Method method = PackageManager.class.getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
            ConsoleLogger.debug("app_use_space1", "8.0以下 开始统计");
            method.invoke(context.getPackageManager(), context.getPackageName(), new IPackageStatsObserver.Stub() {
                @Override
                public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
                    ConsoleLogger.debug("app_use_space1", "8.0以下 onBackListent: " + listener);
                    if (listener != null) {
                        ConsoleLogger.debug("app_use_space1", "8.0以下 统计完毕: " + pStats.cacheSize + " " + pStats.dataSize + " " + pStats.codeSize);
                        listener.onStorageStats(pStats.cacheSize, pStats.dataSize, pStats.codeSize);
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
            ConsoleLogger.debug("app_use_space1", "8.0以下 出错: " + e.toString());
            // A missing method or a failed invoke reports zeros instead of leaving the caller
            // waiting.
            if (listener != null) {
                listener.onStorageStats(0, 0, 0);
            }
        }

    }

    /**
     * 获取uid
     */
    public int getAppUid(Context context, String packName) {
        try {
            // Returns -1 when the package cannot be resolved.
            return context.getPackageManager().getApplicationInfo(packName, PackageManager.GET_META_DATA).uid;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void queryAppStorageStats(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            queryStorageStatsO(context);
        } else {
            queryPackageSizeLegacy(context);
        }
    }

    /**
     * Both query paths use this field, and the reflective observer reads it only when its answer
     * arrives, so replacing it between the call and the answer sends that result to the new
     * listener.
     */
    public StorageStatsCallback listener;

    public StorageStatsHelper setListener(StorageStatsCallback listener) {
        this.listener = listener;
        return this;
    }

    public interface StorageStatsCallback {
        /**
         * 存储统计
         * @param cacheSize 缓存大小
         * @param dataSize 数据大小
         * @param codeSize APP大小
         */
        void onStorageStats(long cacheSize, long dataSize, long codeSize);
    }

}
