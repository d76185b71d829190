/* Stand-in for the NetEase IM SDK (not served): keeps each QChat message that arrives in the QChat message database. */
package com.netease.nimlib.qchat.cache;

import android.content.ContentValues;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.qchat.db.QChatDatabaseManager;

public final class QChatMessageCache {

    private static final QChatMessageCache INSTANCE = new QChatMessageCache();

    private QChatMessageCache() {}

    public static QChatMessageCache getInstance() {
        return INSTANCE;
    }

    /** Keeps the message's property block, by the tags QChatMessageImpl.fromPacket reads; nothing without an open database. */
    public void cacheMessage(PacketDecoder message) {
        if (message == null || !QChatDatabaseManager.getInstance().isOpened()) {
            return;
        }
        PacketBuffer raw = new PacketBuffer();
        message.writeTo(raw);
        ContentValues values = new ContentValues();
        values.put("server_id", message.getLong(1));
        values.put("channel_id", message.getLong(2));
        values.put("msg_time", message.getLong(7));
        values.put("msg_id", message.getString(13));
        values.put("msg_id_server", String.valueOf(message.getLong(14)));
        values.put("msg_raw", raw.array());
        QChatDatabaseManager.getInstance().getDatabase().insert("msg", null, values);
    }
}
