/*
 * Maps UserProfilePO objects to rows of the SQLite table USER_PROFILE_PO through the greenDAO
 * AbstractDao base class, which calls these hooks on insert, update and query. Properties fix each
 * column's index, and that one order is used three times: for the CREATE TABLE column order, for
 * the 1-based bind positions in bindValues (index + 1), and for the 0-based cursor offsets in both
 * readEntity variants. createTable and dropTable are static, so the schema can be managed without
 * a DAO instance. The uid column is the key: getKey and readKey expose it, and
 * updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.lanvalix.model.po;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "USER_PROFILE_PO".
*/
public class UserProfilePODao extends AbstractDao<UserProfilePO, Long> {

    public static final String TABLENAME = "USER_PROFILE_PO";

    /**
     * Properties of entity UserProfilePO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The fourth argument marks the primary key; only Uid sets it, matching the INTEGER
         * PRIMARY KEY column in createTable.
         */
        public final static Property Uid = new Property(0, Long.class, "uid", true, "UID");
        public final static Property Gendar = new Property(1, int.class, "gendar", false, "GENDAR");
        public final static Property DisplayName= new Property(2, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property Avatar= new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property Description= new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property CreateTime = new Property(5, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property Birthday = new Property(6, Long.class, "birthday", false, "BIRTHDAY");
        public final static Property Level = new Property(7, Integer.class, "level", false, "LEVEL");
        public final static Property Extend = new Property(8, String.class, "extend", false, "EXTEND");
        public final static Property UserId = new Property(9, Long.class, "userId", false, "USER_ID");
    };


    public UserProfilePODao(DaoConfig config) {
        super(config);
    }
    
    public UserProfilePODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statements leave an existing schema
        // alone. With false, a second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UID is INTEGER PRIMARY KEY, so SQLite treats it as the row id and assigns one when a row
        // is inserted with a null uid. GENDAR and DISPLAY_NAME are the only NOT NULL columns.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_PROFILE_PO\" (" + //
                "\"UID\" INTEGER PRIMARY KEY ," + // 0: uid
                "\"GENDAR\" INTEGER NOT NULL ," + // 1: gendar
                "\"DISPLAY_NAME\" TEXT NOT NULL ," + // 2: displayName
                "\"AVATAR\" TEXT," + // 3: avatar
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"CREATE_TIME\" INTEGER," + // 5: createTime
                "\"BIRTHDAY\" INTEGER," + // 6: birthday
                "\"LEVEL\" INTEGER," + // 7: level
                "\"EXTEND\" TEXT," + // 8: extend
                "\"USER_ID\" INTEGER);"); // 9: userId
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_USER_PROFILE_PO_UID" +
                " ON USER_PROFILE_PO" +
                " (\"UID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // The quoted table name matches createTable; SQLite drops the table's index together with
        // the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_PROFILE_PO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserProfilePO entity) {
        // The compiled statement is reused for many entities, and null fields below are skipped
        // rather than bound. Without this clear, a skipped position would keep the previous
        // entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long uid = entity.getUid();
        if (uid != null) {
            // Bind positions are 1-based, one above the Properties index; for example, uid has
            // index 0 and binds at position 1.
            stmt.bindLong(1, uid);
        }
        // gendar is a primitive and is always bound, so a value that was never set is stored as 0.
        stmt.bindLong(2, entity.getGendar());
        // displayName is bound with no null check, matching the NOT NULL DISPLAY_NAME column.
        stmt.bindString(3, entity.getDisplayName());
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(6, createTime);
        }
 
        Long birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindLong(7, birthday);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            // The Integer level is widened to long for bindLong; readEntity narrows it back with
            // getInt.
            stmt.bindLong(8, level);
        }
 
        String extend = entity.getExtend();
        if (extend != null) {
            stmt.bindString(9, extend);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(10, userId);
        }
    }

    @Override
    public Long getKey(UserProfilePO entity) {
        // Returns null both for a null entity and for one whose uid has not been assigned yet.
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so key column 0 is read
        // at offset + 0; a NULL key gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserProfilePO readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first because getLong and getInt return 0 for
        // NULL, which would turn a missing value into a real zero. For example, a row with LEVEL
        // NULL yields level null, not 0.
        UserProfilePO entity = new UserProfilePO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
            cursor.getInt(offset + 1), // gendar
            cursor.getString(offset + 2), // displayName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // birthday
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // level
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // extend
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // userId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserProfilePO entity, int offset) {
        // Fills an existing instance in place, using the same column mapping as the constructing
        // readEntity. gendar and displayName are read without isNull checks because their columns
        // are NOT NULL.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGendar(cursor.getInt(offset + 1));
        entity.setDisplayName(cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setBirthday(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setLevel(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setExtend(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(UserProfilePO entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Because UID aliases the row id, that value
        // becomes the entity's key and is also returned as the key.
        entity.setUid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that rows of this entity may be updated in place,
        // not only inserted and read.
        return true;
    }
    
}
