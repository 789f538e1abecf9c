/*
 * Maps GroupMessagePO objects to rows of the GROUP_MESSAGE_PO table for greenDAO. The static
 * createTable and dropTable issue the DDL, and the overrides convert in both directions.
 * bindValues copies an entity into the parameters of a prepared statement; readEntity and readKey
 * pull values out of a cursor row; updateKeyAfterInsert writes the row id back after an insert.
 * All of them rely on the same column order, 0 to 19, that Properties declares and createTable
 * lays out, so a column change has to be made in every one of them together.
 */
package com.lanvalix.model.po;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "GROUP_MESSAGE_PO".
 */
public class GroupMessagePODao extends AbstractDao<GroupMessagePO, Long> {

    /**
     * Must match the quoted name in createTable and dropTable, which repeat it as a literal.
     */
    public static final String TABLENAME = "GROUP_MESSAGE_PO";

    /**
     * Properties of entity GroupMessagePO; the ordinals follow the column order of createTable.
     */
    public static class Properties {
        /**
         * Each entry gives ordinal, Java type, field name, primary-key flag and column name. The
         * ordinal is the column's position within this entity's part of a cursor row. Query code
         * names columns in conditions and orderings through these constants.
         */
        public final static Property MsgId = new Property(0, Long.class, "msgId", true, "MSG_ID");
        public final static Property ConvId = new Property(1, Long.class, "convId", false, "CONV_ID");
        public final static Property FromId = new Property(2, Long.class, "fromId", false, "FROM_ID");
        public final static Property MsgType = new Property(3, Integer.class, "msgType", false, "MSG_TYPE");
        public final static Property Direction = new Property(4, Integer.class, "direction", false, "DIRECTION");
        public final static Property Status = new Property(5, Integer.class, "status", false, "STATUS");
        public final static Property TalkType = new Property(6, Integer.class, "talkType", false, "TALK_TYPE");
        public final static Property FromNickName = new Property(7, String.class, "fromNickName", false, "FROM_NICK_NAME");
        public final static Property Timestamp = new Property(8, Long.class, "timestamp", false, "TIMESTAMP");
        public final static Property Content = new Property(9, String.class, "content", false, "CONTENT");
        public final static Property Seq = new Property(10, Integer.class, "seq", false, "SEQ");
        public final static Property Cookie = new Property(11, Long.class, "cookie", false, "COOKIE");
        public final static Property LocalId = new Property(12, Integer.class, "localId", false, "LOCAL_ID");
        public final static Property ExtensionData = new Property(13, String.class, "extensionData", false, "EXTENSION_DATA");
        public final static Property Lat = new Property(14, Float.class, "lat", false, "LAT");
        public final static Property Lng = new Property(15, Float.class, "lng", false, "LNG");
        public final static Property Level = new Property(16, Integer.class, "level", false, "LEVEL");
        public final static Property Privacy = new Property(17, Integer.class, "privacy", false, "PRIVACY");
        public final static Property Deleted = new Property(18, Boolean.class, "deleted", false, "DELETED");
        /**
         * The last ordinal is 19, so a full row of this entity spans twenty cursor columns
         * starting at the read offset.
         */
        public final static Property FromIsLiar = new Property(19, Boolean.class, "fromIsLiar", false, "FROM_IS_LIAR");
    }

    /**
     * Builds the DAO without a session; DaoSession uses the two-argument constructor instead.
     */
    public GroupMessagePODao(DaoConfig config) {
        super(config);
    }

    public GroupMessagePODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With IF NOT EXISTS the statement does nothing on a table that is already there, even if
        // its columns differ from the ones listed below.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // MSG_ID is declared INTEGER PRIMARY KEY, which in SQLite makes it the rowid itself. An
        // insert with a NULL key therefore gets a new id from SQLite, typically one more than the
        // largest existing id, for example 42 when the highest row is 41.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_MESSAGE_PO\" (" + //
                "\"MSG_ID\" INTEGER PRIMARY KEY ," + // 0: msgId
                "\"CONV_ID\" INTEGER ," + // 1: convId
                "\"FROM_ID\" INTEGER ," + // 2: fromId
                "\"MSG_TYPE\" INTEGER ," + // 3: msgType
                "\"DIRECTION\" INTEGER ," + // 4: direction
                "\"STATUS\" INTEGER ," + // 5: status
                "\"TALK_TYPE\" INTEGER ," + // 6: talkType
                "\"FROM_NICK_NAME\" TEXT ," + // 7: fromNickName
                "\"TIMESTAMP\" INTEGER ," + // 8: timestamp
                "\"CONTENT\" TEXT ," + // 9: content
                "\"SEQ\" INTEGER ," + // 10: seq
                "\"COOKIE\" INTEGER ," + // 11: cookie
                "\"LOCAL_ID\" INTEGER ," + // 12: localId
                "\"EXTENSION_DATA\" TEXT ," + // 13: extensionData
                "\"LAT\" REAL ," + // 14: lat
                "\"LNG\" REAL ," + // 15: lng
                "\"LEVEL\" INTEGER ," + // 16: level
                "\"PRIVACY\" INTEGER ," + // 17: privacy
                "\"DELETED\" INTEGER ," + // 18: deleted
                "\"FROM_IS_LIAR\" INTEGER);"); // 19: fromIsLiar
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Deletes the table together with all its rows; with ifExists false, a missing table makes
        // execSQL throw.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_MESSAGE_PO\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, GroupMessagePO entity) {
        // The compiled statement can be reused across entities, and clearBindings first resets
        // every parameter to NULL. Without it, a null field would keep the value bound for the
        // previous entity instead of being stored as NULL.
        stmt.clearBindings();

        // Parameter indexes are 1-based while property ordinals start at 0, so each field binds at
        // its ordinal plus one: msgId, ordinal 0, binds at 1.
        Long msgId = entity.getMsgId();
        if (msgId != null) {
            // A null msgId stays unbound, so an insert leaves the key NULL and SQLite assigns one.
            stmt.bindLong(1, msgId);
        }

        Long convId = entity.getConvId();
        if (convId != null) {
            stmt.bindLong(2, convId);
        }

        Long fromId = entity.getFromId();
        if (fromId != null) {
            stmt.bindLong(3, fromId);
        }

        Integer msgType = entity.getMsgType();
        if (msgType != null) {
            // Integer fields bind through bindLong; the int widens to long without loss, and
            // readEntity narrows it back with getInt.
            stmt.bindLong(4, msgType);
        }

        Integer direction = entity.getDirection();
        if (direction != null) {
            stmt.bindLong(5, direction);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(6, status);
        }

        Integer talkType = entity.getTalkType();
        if (talkType != null) {
            stmt.bindLong(7, talkType);
        }

        String fromNickName = entity.getFromNickName();
        if (fromNickName != null) {
            stmt.bindString(8, fromNickName);
        }

        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(9, timestamp);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }

        Integer seq = entity.getSeq();
        if (seq != null) {
            stmt.bindLong(11, seq);
        }

        Long cookie = entity.getCookie();
        if (cookie != null) {
            stmt.bindLong(12, cookie);
        }

        Integer localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(13, localId);
        }

        String extensionData = entity.getExtensionData();
        if (extensionData != null) {
            stmt.bindString(14, extensionData);
        }

        Float lat = entity.getLat();
        if (lat != null) {
            // The float widens to double for the REAL column; readEntity narrows it back with
            // getFloat, which yields the same float.
            stmt.bindDouble(15, lat);
        }

        Float lng = entity.getLng();
        if (lng != null) {
            stmt.bindDouble(16, lng);
        }

        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(17, level);
        }

        Integer privacy = entity.getPrivacy();
        if (privacy != null) {
            stmt.bindLong(18, privacy);
        }

        Boolean deleted = entity.getDeleted();
        if (deleted != null) {
            // Booleans are stored as 1 or 0. deleted has ordinal 18 and so binds at index 19.
            stmt.bindLong(19, deleted ? 1L : 0L);
        }

        Boolean fromIsLiar = entity.getFromIsLiar();
        if (fromIsLiar != null) {
            stmt.bindLong(20, fromIsLiar ? 1L : 0L);
        }
    }

    @Override
    public Long getKey(GroupMessagePO entity) {
        // Returns null for a null entity and for one whose msgId is not set, such as an entity
        // that has not been inserted yet.
        return entity != null ? entity.getMsgId() : null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. It is 0 for a plain query
        // and larger when other columns come first; the key is the first of this entity's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupMessagePO readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before it is read, because getLong or getInt on a
        // NULL column can return 0 and turn a missing value into a real one. Booleans use
        // getShort(...) != 0, so 1 reads as true and 0 as false.
        return new GroupMessagePO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // msgId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // convId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // fromId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // msgType
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // direction
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // talkType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fromNickName
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // timestamp
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // content
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // seq
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // cookie
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // localId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // extensionData
            cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14), // lat
            cursor.isNull(offset + 15) ? null : cursor.getFloat(offset + 15), // lng
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // level
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // privacy
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0, // deleted
            cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0 // fromIsLiar
        );
    }

    @Override
    public void readEntity(Cursor cursor, GroupMessagePO entity, int offset) {
        // Overwrites every field of an existing instance in place, so an object already held, for
        // example by the identity scope, takes on the row's current values. A NULL column sets its
        // field to null rather than keeping the old value.
        entity.setMsgId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConvId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFromId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setMsgType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDirection(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTalkType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setFromNickName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTimestamp(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setContent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSeq(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setCookie(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setLocalId(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setExtensionData(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLat(cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14));
        entity.setLng(cursor.isNull(offset + 15) ? null : cursor.getFloat(offset + 15));
        entity.setLevel(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setPrivacy(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        // Any non-zero stored value reads as true, so a 2 written by other code loads as true and
        // is saved back as 1.
        entity.setDeleted(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
        entity.setFromIsLiar(cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0);
    }

    @Override
    protected Long updateKeyAfterInsert(GroupMessagePO entity, long rowId) {
        // Receives the row id SQLite assigned to the insert. Because MSG_ID is the rowid, that id
        // is the key, and writing it into the entity lets later updates and deletes find the row.
        entity.setMsgId(rowId);
        return rowId;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // True tells the superclass it may change the entity, which is what lets it write the new
        // key back through updateKeyAfterInsert after an insert.
        return true;
    }
}
