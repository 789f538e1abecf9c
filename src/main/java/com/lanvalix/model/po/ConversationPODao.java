/*
 * Maps ConversationPO to the CONVERSATION_PO SQLite table for greenDAO. createTable and dropTable
 * manage the schema. bindValues writes an entity's fields into a prepared statement, and readKey
 * and both readEntity methods read them back from a cursor. All of them share one column order, 0
 * to 8 as in Properties, so adding or moving a column means changing the schema string, the
 * ordinals, the bind indices and the cursor offsets together.
 */
package com.lanvalix.model.po;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "CONVERSATION_PO".
 */
public class ConversationPODao extends AbstractDao<ConversationPO, Long> {

    public static final String TABLENAME = "CONVERSATION_PO";

    /**
     * Properties of entity ConversationPO; the ordinals follow the column order of createTable.
     */
    public static class Properties {
        /**
         * ConvId is the only property flagged as the primary key, matching the INTEGER PRIMARY KEY
         * column, which SQLite treats as the row id.
         */
        public final static Property ConvId = new Property(0, Long.class, "convId", true, "CONV_ID");
        public final static Property Type = new Property(1, Integer.class, "type", false, "TYPE");
        public final static Property LastMessageId = new Property(2, String.class, "lastMessageId", false, "LAST_MESSAGE_ID");
        public final static Property LastUpdateTime = new Property(3, Long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public final static Property LastUpdateMessage = new Property(4, String.class, "lastUpdateMessage", false, "LAST_UPDATE_MESSAGE");
        public final static Property LastUpdateStatus = new Property(5, Integer.class, "lastUpdateStatus", false, "LAST_UPDATE_STATUS");
        public final static Property UnreadCount = new Property(6, Integer.class, "unreadCount", false, "UNREAD_COUNT");
        public final static Property ConvSetting = new Property(7, String.class, "convSetting", false, "CONV_SETTING");
        public final static Property Ext = new Property(8, String.class, "ext", false, "EXT");
    }

    public ConversationPODao(DaoConfig config) {
        super(config);
    }

    public ConversationPODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing; with false, execSQL throws.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_PO\" (" + //
                "\"CONV_ID\" INTEGER PRIMARY KEY ," + // 0: convId
                "\"TYPE\" INTEGER ," + // 1: type
                "\"LAST_MESSAGE_ID\" TEXT ," + // 2: lastMessageId
                "\"LAST_UPDATE_TIME\" INTEGER ," + // 3: lastUpdateTime
                "\"LAST_UPDATE_MESSAGE\" TEXT ," + // 4: lastUpdateMessage
                "\"LAST_UPDATE_STATUS\" INTEGER ," + // 5: lastUpdateStatus
                "\"UNREAD_COUNT\" INTEGER ," + // 6: unreadCount
                "\"CONV_SETTING\" TEXT ," + // 7: convSetting
                "\"EXT\" TEXT);"); // 8: ext
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws from execSQL.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_PO\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ConversationPO entity) {
        // The statement can be reused across entities, so bindings are cleared first; otherwise a
        // skipped null field would keep the previous entity's value instead of binding as NULL.
        stmt.clearBindings();

        // Parameters are 1-based, so property ordinal n binds at index n+1. A null convId leaves
        // parameter 1 NULL, so SQLite picks a new row id on insert.
        Long convId = entity.getConvId();
        if (convId != null) {
            stmt.bindLong(1, convId);
        }

        // Integer values are widened to long for bindLong.
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(2, type);
        }

        String lastMessageId = entity.getLastMessageId();
        if (lastMessageId != null) {
            stmt.bindString(3, lastMessageId);
        }

        Long lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(4, lastUpdateTime);
        }

        String lastUpdateMessage = entity.getLastUpdateMessage();
        if (lastUpdateMessage != null) {
            stmt.bindString(5, lastUpdateMessage);
        }

        Integer lastUpdateStatus = entity.getLastUpdateStatus();
        if (lastUpdateStatus != null) {
            stmt.bindLong(6, lastUpdateStatus);
        }

        Integer unreadCount = entity.getUnreadCount();
        if (unreadCount != null) {
            stmt.bindLong(7, unreadCount);
        }

        String convSetting = entity.getConvSetting();
        if (convSetting != null) {
            stmt.bindString(8, convSetting);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(9, ext);
        }
    }

    @Override
    public Long getKey(ConversationPO entity) {
        return entity != null ? entity.getConvId() : null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, 0 for a plain query; a
        // NULL key reads as null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ConversationPO readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first, so a stored NULL comes back as null rather than
        // whatever getLong or getInt yields for it. The values are passed in the constructor's
        // column order.
        return new ConversationPO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // convId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lastMessageId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // lastUpdateTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastUpdateMessage
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // lastUpdateStatus
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // unreadCount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // convSetting
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // ext
        );
    }

    @Override
    public void readEntity(Cursor cursor, ConversationPO entity, int offset) {
        // Refills an existing object in place from the same columns and overwrites every field,
        // including convId; a NULL column sets its field to null instead of keeping the old value.
        entity.setConvId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLastMessageId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastUpdateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setLastUpdateMessage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastUpdateStatus(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setUnreadCount(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setConvSetting(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExt(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected Long updateKeyAfterInsert(ConversationPO entity, long rowId) {
        // Example: an entity inserted with a null convId leaves the key NULL; if SQLite assigns
        // row id 42, this sets convId to 42 and returns it. An entity inserted with convId 5 gets
        // row id 5, so its key is unchanged.
        entity.setConvId(rowId);
        return rowId;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // ConversationPO has a setter for every field, and updateKeyAfterInsert and the in-place
        // readEntity write through those setters; this reports the entity as updateable.
        return true;
    }
}
