/*
 * Describes the single msg table of the QChat cache as one version-1 migration whose create
 * statements build the table and its indexes; getTables wraps it in the array the database is
 * opened with.
 */
package com.netease.nimlib.qchat.db;

import com.netease.nimlib.database.core.TableSchema;

public class QChatMessageTable {
    private static TableSchema buildMsgTable() {
        return new TableSchema("msg").withMigration(new TableSchema.Migration(1) {
            @Override // com.netease.nimlib.database.core.TableSchema.Migration
            public String[] getCreateSql() {
                // The unique index on msg_id lets each local id appear only once, which the
                // replace-based save relies on; the channel, server and time index serves the
                // per-channel queries ordered by time.
                return new String[]{"CREATE TABLE IF NOT EXISTS msg(channel_id Long NOT NULL,server_id Long NOT NULL,msg_time Long NOT NULL,msg_id VARCHAR NOT NULL,msg_id_server VARCHAR NOT NULL,msg_raw BLOB NOT NULL,msg_reply_id VARCHAR,msg_reply_raw BLOB,msg_thread_id VARCHAR,msg_thread_raw BLOB,msg_comment_raw BLOB)", "CREATE INDEX IF NOT EXISTS msg_channelid_serverid_msgtime_ on msg(channel_id, server_id, msg_time)", "CREATE UNIQUE INDEX IF NOT EXISTS msg_msgid_ on msg(msg_id)", "CREATE INDEX IF NOT EXISTS msg_msgidserver_ on msg(msg_id_server)", "CREATE INDEX IF NOT EXISTS msg_msgreplyid_ on msg(msg_reply_id)", "CREATE INDEX IF NOT EXISTS msg_msgthreadid_ on msg(msg_thread_id)"};
            }

            @Override // com.netease.nimlib.database.core.TableSchema.Migration
            public String[] getUpgradeSql(TableSchema.Migration migration) {
                return null;
            }
        });
    }

    public static TableSchema[] getTables() {
        return new TableSchema[]{buildMsgTable()};
    }
}
