/* Stand-in for the NetEase IM SDK (not served): a database file on the platform's SQLite. */
package com.netease.nimlib.database.plain;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class PlainDatabase {

    public SQLiteDatabase open(Context context, String path, String password) {
        File file = new File(context.getFilesDir(), path);
        file.getParentFile().mkdirs();
        return SQLiteDatabase.openOrCreateDatabase(file, null);
    }
}
