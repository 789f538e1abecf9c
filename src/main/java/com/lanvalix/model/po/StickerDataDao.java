/*
 * Maps StickerData to the STICKER_DATA table through greenDAO's AbstractDao, keyed by the String
 * sticker id, with the content text and a Long ctime. bindValues, readKey and the readEntity
 * methods follow the column order of createTable and the Properties ordinals: sticker id, content,
 * ctime. That order covers bind positions 1 to 3 and cursor positions offset to offset+2.
 */
package com.lanvalix.model.po;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "STICKER_DATA".
 */
public class StickerDataDao extends AbstractDao<StickerData, String> {

    public static final String TABLENAME = "STICKER_DATA";

    /**
     * Properties of entity StickerData; the ordinals follow the column order of createTable.
     */
    public static class Properties {
        public final static Property StickerId = new Property(0, String.class, "stickerId", true, "STICKER_ID");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Ctime = new Property(2, Long.class, "ctime", false, "CTIME");
    }

    public StickerDataDao(DaoConfig config) {
        super(config);
    }

    public StickerDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // STICKER_ID is a TEXT primary key, so SQLite keeps a separate row id that never becomes
        // the key.
        db.execSQL("CREATE TABLE " + constraint + "\"STICKER_DATA\" (" + //
                "\"STICKER_ID\" TEXT PRIMARY KEY ," + // 0: stickerId
                "\"CONTENT\" TEXT ," + // 1: content
                "\"CTIME\" INTEGER);"); // 2: ctime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STICKER_DATA\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, StickerData entity) {
        // Clearing the reused statement first makes null fields bind as NULL rather than a value
        // from an earlier entity.
        stmt.clearBindings();

        String stickerId = entity.getStickerId();
        if (stickerId != null) {
            stmt.bindString(1, stickerId);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }

        Long ctime = entity.getCtime();
        if (ctime != null) {
            // ctime is the only integer column and goes in with bindLong at position 3.
            stmt.bindLong(3, ctime);
        }
    }

    @Override
    public String getKey(StickerData entity) {
        return entity != null ? entity.getStickerId() : null;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, the first one at offset, without building the entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public StickerData readEntity(Cursor cursor, int offset) {
        // isNull is checked before each getter, so a NULL CTIME gives ctime null instead of a
        // primitive value.
        return new StickerData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stickerId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // ctime
        );
    }

    @Override
    public void readEntity(Cursor cursor, StickerData entity, int offset) {
        entity.setStickerId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCtime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected String updateKeyAfterInsert(StickerData entity, long rowId) {
        // The row id from the insert is not the key; the sticker id the entity already has is
        // returned unchanged.
        return getKey(entity);
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
