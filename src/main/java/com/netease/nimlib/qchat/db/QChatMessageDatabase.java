/*
 * Opens the QChat message cache at a per-user path, picking the storage class by reflection and
 * handing over the schema from QChatMessageTable at version 1.
 */
package com.netease.nimlib.qchat.db;

import android.content.Context;

import com.netease.nimlib.SDKConfig;
import com.netease.nimlib.database.core.BaseDatabase;
import com.netease.nimlib.database.encrypted.EncryptedDatabase;
import com.netease.nimlib.database.plain.PlainDatabase;

public class QChatMessageDatabase extends BaseDatabase {
    public QChatMessageDatabase(Context context, String userDir, String password, boolean encrypted) throws InstantiationException, IllegalAccessException {
        // the encrypted flag picks the storage implementation and the file suffix
        super((encrypted ? EncryptedDatabase.class : PlainDatabase.class).newInstance());
        open(context, buildDbPath(userDir, encrypted), password, QChatMessageTable.getTables(), 1);
    }

    public static String buildDbPath(String userDir, boolean encrypted) {
        // For userDir u1 this yields <baseDir>/u1/qchat_message_cache.db, with .enc appended when
        // encrypted is true.
        return String.format("%s/%s%s", SDKConfig.getBaseDir() + "/" + userDir, "qchat_message_cache.db", encrypted ? ".enc" : "");
    }
}
