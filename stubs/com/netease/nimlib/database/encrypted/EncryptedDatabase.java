/* Stand-in for the NetEase IM SDK (not served): the encrypted database, which needs a cipher the stand-in lacks. */
package com.netease.nimlib.database.encrypted;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.netease.nimlib.database.plain.PlainDatabase;

public class EncryptedDatabase extends PlainDatabase {

    @Override
    public SQLiteDatabase open(Context context, String path, String password) {
        throw new UnsupportedOperationException("no database cipher in the stand-in");
    }
}
