/* Stand-in for the NetEase IM SDK (not served): an SDK database, opened with its tables on the platform's SQLite. */
package com.netease.nimlib.database.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.netease.nimlib.database.plain.PlainDatabase;

public class BaseDatabase {

    private final PlainDatabase engine;
    private SQLiteDatabase db;

    public BaseDatabase(PlainDatabase engine) {
        this.engine = engine;
    }

    /** Opens the file and creates the tables not there yet. */
    protected void open(Context context, String path, String password, TableSchema[] tables, int version) {
        db = engine.open(context, path, password);
        for (TableSchema table : tables) {
            for (String sql : table.getMigration().getCreateSql()) {
                db.execSQL(sql);
            }
        }
        db.setVersion(version);
    }

    public boolean isOpened() {
        return db != null && db.isOpen();
    }

    public void close() {
        if (db != null) {
            db.close();
            db = null;
        }
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public Cursor query(String sql, String... args) {
        return db.rawQuery(sql, args);
    }

    public Cursor rawQuery(String sql) {
        return db.rawQuery(sql, null);
    }

    public long replace(String table, String nullColumnHack, ContentValues values) {
        return db.replace(table, nullColumnHack, values);
    }

    public int delete(String table, String where) {
        return db.delete(table, where, null);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
