/*
 * Builds and tears down the eight tables of the schema, and turns one open SQLiteDatabase into DAO
 * sessions. The constructor registers each DAO class so the superclass can build that DAO's
 * DaoConfig into daoConfigMap. Every session opened afterwards clones those configs, so a DAO
 * added to createAllTables also has to be registered here before any session is opened.
 */
package com.lanvalix.model.po;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of the app's database schema (version 18): creates and drops every table and hands out
 * sessions.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed to the superclass constructor as the schema version for every DAO registered below.
     */
    public static final int SCHEMA_VERSION = 18;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // Each call runs its own CREATE statement in the order shown, and nothing here wraps them
        // in a transaction. With ifNotExists false, a table that already exists throws and leaves
        // the tables before it created.
        UserProfilePODao.createTable(db, ifNotExists);
        MessagePODao.createTable(db, ifNotExists);
        GroupMessagePODao.createTable(db, ifNotExists);
        ConversationPODao.createTable(db, ifNotExists);
        MsgCountDataDao.createTable(db, ifNotExists);
        RelationPODao.createTable(db, ifNotExists);
        SettingPODao.createTable(db, ifNotExists);
        StickerDataDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // Runs each table's DROP statement in the same order. With ifExists false, the first
        // missing table throws and the tables after it are not dropped.
        UserProfilePODao.dropTable(db, ifExists);
        MessagePODao.dropTable(db, ifExists);
        GroupMessagePODao.dropTable(db, ifExists);
        ConversationPODao.dropTable(db, ifExists);
        MsgCountDataDao.dropTable(db, ifExists);
        RelationPODao.dropTable(db, ifExists);
        SettingPODao.dropTable(db, ifExists);
        StickerDataDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds one entry to daoConfigMap. DaoSession looks up each of these
        // eight classes and calls clone on the result, so a DAO left out here makes session
        // creation fail with a NullPointerException.
        registerDaoClass(UserProfilePODao.class);
        registerDaoClass(MessagePODao.class);
        registerDaoClass(GroupMessagePODao.class);
        registerDaoClass(ConversationPODao.class);
        registerDaoClass(MsgCountDataDao.class);
        registerDaoClass(RelationPODao.class);
        registerDaoClass(SettingPODao.class);
        registerDaoClass(StickerDataDao.class);
    }

    /**
     * Sessions get IdentityScopeType.Session by default, so a row loaded twice through one session
     * comes back as the same object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller pick the caching mode, for example IdentityScopeType.None so that each load
     * builds a fresh object.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
