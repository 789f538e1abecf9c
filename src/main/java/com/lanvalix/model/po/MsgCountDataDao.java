/*
 * Maps MsgCountData to the MSG_COUNT_DATA table for greenDAO's AbstractDao, keyed by the Long uid.
 * createTable and dropTable build the schema. bindValues writes an entity's four fields into a
 * statement in column order, and readKey and both readEntity methods read them back from a cursor
 * at the same positions. The Properties ordinals, the column order, the bind indexes and the
 * cursor offsets must therefore all change together. After an insert, the row id becomes the uid.
 */
package com.lanvalix.model.po;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "MSG_COUNT_DATA".
 */
public class MsgCountDataDao extends AbstractDao<MsgCountData, Long> {

    public static final String TABLENAME = "MSG_COUNT_DATA";

    /**
     * Properties of entity MsgCountData; the ordinals follow the column order of createTable.
     */
    public static class Properties {
        public final static Property Uid = new Property(0, Long.class, "uid", true, "UID");
        public final static Property MsgSend = new Property(1, Long.class, "msgSend", false, "MSG_SEND");
        public final static Property MsgRecv = new Property(2, Long.class, "msgRecv", false, "MSG_RECV");
        public final static Property CreateTime = new Property(3, Long.class, "createTime", false, "CREATE_TIME");
    }

    public MsgCountDataDao(DaoConfig config) {
        super(config);
    }

    public MsgCountDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists, an existing table is left as it is instead of the statement failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_COUNT_DATA\" (" + //
                "\"UID\" INTEGER PRIMARY KEY ," + // 0: uid
                "\"MSG_SEND\" INTEGER ," + // 1: msgSend
                "\"MSG_RECV\" INTEGER ," + // 2: msgRecv
                "\"CREATE_TIME\" INTEGER);"); // 3: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_COUNT_DATA\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, MsgCountData entity) {
        // The statement is reused between entities; clearing it first makes a null field go in as
        // NULL rather than keep the previous entity's value.
        stmt.clearBindings();

        Long uid = entity.getUid();
        if (uid != null) {
            // Bind indexes are 1-based, so column ordinal 0 binds at 1.
            stmt.bindLong(1, uid);
        }

        Long msgSend = entity.getMsgSend();
        if (msgSend != null) {
            stmt.bindLong(2, msgSend);
        }

        Long msgRecv = entity.getMsgRecv();
        if (msgRecv != null) {
            stmt.bindLong(3, msgRecv);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(4, createTime);
        }
    }

    @Override
    public Long getKey(MsgCountData entity) {
        return entity != null ? entity.getUid() : null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, 0 for a plain query; the key
        // is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MsgCountData readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, since getLong returns a primitive and cannot
        // report null; a row with no MSG_SEND thus gives msgSend null.
        return new MsgCountData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // msgSend
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // msgRecv
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // createTime
        );
    }

    @Override
    public void readEntity(Cursor cursor, MsgCountData entity, int offset) {
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgSend(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMsgRecv(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    @Override
    protected Long updateKeyAfterInsert(MsgCountData entity, long rowId) {
        entity.setUid(rowId);
        return rowId;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
