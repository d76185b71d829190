/*
 * Keeps one shared handle to the QChat message database: open records the user directory and
 * builds a plain database only when none is open, close releases it and clears the field, and
 * getDatabase returns it or throws IllegalStateException while nothing is open. open and close are
 * synchronized, and readers copy the volatile field into a local first, so a concurrent close
 * cannot clear it between the null check and the use.
 */
package com.netease.nimlib.qchat.db;

import android.content.Context;

import com.netease.nimlib.log.sdk.wrapper.TaggedLog;

public class QChatDatabaseManager {
    private static final QChatDatabaseManager INSTANCE = new QChatDatabaseManager();
    private String userDir;
    private volatile QChatMessageDatabase database;

    public static QChatDatabaseManager getInstance() {
        return INSTANCE;
    }

    public synchronized void close() {
        QChatMessageDatabase qChatMessageDatabase = this.database;
        if (qChatMessageDatabase != null) {
            qChatMessageDatabase.close();
            this.database = null;
        }
    }

    public QChatMessageDatabase getDatabase() {
        QChatMessageDatabase qChatMessageDatabase = this.database;
        if (qChatMessageDatabase != null) {
            return qChatMessageDatabase;
        }
        throw new IllegalStateException("QChatMessageDatabase is not opened. Please login qchat first!");
    }

    public String getUserDir() {
        return this.userDir;
    }

    public boolean isOpened() {
        QChatMessageDatabase qChatMessageDatabase = this.database;
        return qChatMessageDatabase != null && qChatMessageDatabase.isOpened();
    }

    public synchronized boolean open(Context context, String userDir) {
        this.userDir = userDir;
        try {
            if (this.database == null || !this.database.isOpened()) {
                this.database = new QChatMessageDatabase(context, userDir, "", false);
            }
        } catch (Throwable throwable) {
            TaggedLog.log("db", "open msg database error", throwable);
        }
        return isOpened();
    }
}
