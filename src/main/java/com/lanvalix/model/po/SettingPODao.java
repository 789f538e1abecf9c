/*
 * Maps SettingPO to the SETTING_PO table with greenDAO's AbstractDao, keyed by the String key.
 * bindValues binds key and value at positions 1 and 2. readKey and the readEntity methods read
 * them from cursor positions offset and offset+1, matching createTable and the Properties
 * ordinals.
 */
package com.lanvalix.model.po;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SETTING_PO".
 */
public class SettingPODao extends AbstractDao<SettingPO, String> {

    public static final String TABLENAME = "SETTING_PO";

    /**
     * Properties of entity SettingPO; the ordinals follow the column order of createTable.
     */
    public static class Properties {
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    }

    public SettingPODao(DaoConfig config) {
        super(config);
    }

    public SettingPODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The key is a TEXT primary key, so unlike the integer-keyed tables, the row id is not the
        // key.
        db.execSQL("CREATE TABLE " + constraint + "\"SETTING_PO\" (" + //
                "\"KEY\" TEXT PRIMARY KEY ," + // 0: key
                "\"VALUE\" TEXT);"); // 1: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SETTING_PO\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SettingPO entity) {
        // The statement is reused, so old bindings are cleared first and a null value is written
        // as NULL.
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    @Override
    public String getKey(SettingPO entity) {
        return entity != null ? entity.getKey() : null;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, starting at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public SettingPO readEntity(Cursor cursor, int offset) {
        return new SettingPO( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // value
        );
    }

    @Override
    public void readEntity(Cursor cursor, SettingPO entity, int offset) {
        // Overwrites both fields of the given entity, setting null where the column is NULL.
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected String updateKeyAfterInsert(SettingPO entity, long rowId) {
        // rowId is ignored: the text key is already on the entity and stays the key after the
        // insert, so it is returned as is.
        return getKey(entity);
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
