/*
 * Maps RelationPO to the RELATION_PO table through greenDAO's AbstractDao, keyed by the Long uid,
 * with an Integer type and a Long last-update time. bindValues writes the three fields at bind
 * positions 1 to 3. The readEntity methods read them back from cursor positions offset to
 * offset+2, in the order of createTable and the Properties ordinals, so all four must change
 * together.
 */
package com.lanvalix.model.po;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "RELATION_PO".
 */
public class RelationPODao extends AbstractDao<RelationPO, Long> {

    public static final String TABLENAME = "RELATION_PO";

    /**
     * Properties of entity RelationPO; the ordinals follow the column order of createTable.
     */
    public static class Properties {
        public final static Property Uid = new Property(0, Long.class, "uid", true, "UID");
        /**
         * Type is declared Integer here and stored as an SQLite INTEGER, which is read back with
         * getInt.
         */
        public final static Property Type = new Property(1, Integer.class, "type", false, "TYPE");
        public final static Property LastUpdate = new Property(2, Long.class, "lastUpdate", false, "LAST_UPDATE");
    }

    public RelationPODao(DaoConfig config) {
        super(config);
    }

    public RelationPODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RELATION_PO\" (" + //
                "\"UID\" INTEGER PRIMARY KEY ," + // 0: uid
                "\"TYPE\" INTEGER ," + // 1: type
                "\"LAST_UPDATE\" INTEGER);"); // 2: lastUpdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RELATION_PO\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, RelationPO entity) {
        // Clears values left on the reused statement, so null fields bind as NULL.
        stmt.clearBindings();

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }

        Integer type = entity.getType();
        if (type != null) {
            // bindLong widens the Integer type; readEntity narrows it back with getInt.
            stmt.bindLong(2, type);
        }

        Long lastUpdate = entity.getLastUpdate();
        if (lastUpdate != null) {
            stmt.bindLong(3, lastUpdate);
        }
    }

    @Override
    public Long getKey(RelationPO entity) {
        return entity != null ? entity.getUid() : null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RelationPO readEntity(Cursor cursor, int offset) {
        // isNull guards each column because getLong and getInt return primitives and cannot give
        // null.
        return new RelationPO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // lastUpdate
        );
    }

    @Override
    public void readEntity(Cursor cursor, RelationPO entity, int offset) {
        // Fills an existing entity in place instead of creating one, overwriting every field, with
        // null where the column is NULL.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLastUpdate(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(RelationPO entity, long rowId) {
        // UID is an INTEGER PRIMARY KEY, so SQLite's row id is the uid itself; a relation inserted
        // with a null uid gets the assigned one written back here.
        entity.setUid(rowId);
        return rowId;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
