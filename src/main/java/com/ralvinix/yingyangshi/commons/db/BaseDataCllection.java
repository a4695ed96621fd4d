package com.ralvinix.yingyangshi.commons.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local SQLite database ("yingyangshi.db"), opened on construction; subclasses supply
 * the add, update, delete and query of their table. No screen keeps a table there yet, so the
 * database is created without one.
 */
public abstract class BaseDataCllection implements DatabaseInterface {

    private static final String DB_NAME = "yingyangshi.db";
    private static final int DB_VERSION = 1;

    private final SQLiteOpenHelper helper;
    private SQLiteDatabase db;

    public BaseDataCllection(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        openDbContent();
    }

    /**
     * Opens the database unless it is open already.
     */
    public void openDbContent() {
        if (db == null || !db.isOpen()) {
            db = helper.getWritableDatabase();
        }
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public void closeDBConnect() {
        helper.close();
    }
}
