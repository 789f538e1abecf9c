package com.lanvalix.model.store;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The single-thread pools that the stores write on (one each, so writes of a store run in order),
 * and the reset of the stores' DAOs when the database is closed.
 */
public class BaseStoreUtils {

    public enum StoreEventType {
        INSERT,
        UPDATE
    }

    public static final ExecutorService userStorePools = Executors.newSingleThreadExecutor();
    public static final ExecutorService relationStorePools = Executors.newSingleThreadExecutor();
    public static final ExecutorService settingStorePools = Executors.newSingleThreadExecutor();
    public static final ExecutorService msgCountStorePools = Executors.newSingleThreadExecutor();

    /**
     * Drops every store's DAO, so that each takes a new one from the next database session.
     */
    public static void clear() {
        UserProfileStore.INSTANCE.clear();
        RelationStore.INSTANCE.clear();
        SettingStore.INSTANCE.clear();
        StickerStore.INSTANCE.clear();
        MsgCountStore.INSTANCE.clear();
        GroupMessageStore.getInstance().clear();
    }
}
