/*
 * Creates and migrates the local SQLite schema at version 18, fixed in the constructor. A fresh
 * database gets every table from DaoMaster. An upgrade to 18 patches tables in place, and any
 * other version change adds missing tables or rebuilds them all.
 */
package com.lanvalix.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import base.common.logger.TopLogger;

import com.lanvalix.model.po.DaoMaster;
import com.lanvalix.model.po.UserProfilePODao;

public class ProductOpenHelper extends SQLiteOpenHelper {

    public ProductOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, 18);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DaoMaster.createAllTables(db, true);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        TopLogger.logDebug("ProductOpenHelper onUpgrade,oldVersion:" + oldVersion + ",newVersion:" + newVersion);
        //进行表迁移
        if (newVersion > oldVersion) {
            // Coming from 17, only the new messages column is added. From anything older, the user
            // profile table is also dropped and rebuilt empty first.
            if (newVersion == 18) {
                if (oldVersion < 17) {
                    UserProfilePODao.dropTable(db, true);
                    UserProfilePODao.createTable(db, true);
                }
                String alterSQL = "ALTER TABLE messages add FROM_IS_LIAR bool";
                db.execSQL(alterSQL);
            } else {
                DaoMaster.createAllTables(db, true);
            }
        } else {
            // Reached when the stored version is not lower, for example on a downgrade. Every
            // table is dropped and recreated, so all stored rows are lost.
            DaoMaster.dropAllTables(db, true);
            DaoMaster.createAllTables(db, true);
        }
    }
}
