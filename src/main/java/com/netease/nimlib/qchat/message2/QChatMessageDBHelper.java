package com.netease.nimlib.qchat.message2;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.sdk.wrapper.TaggedLog;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.qchat.db.QChatDatabaseManager;
import com.netease.nimlib.qchat.db.QChatMessageDatabase;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.StringUtils;


import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the local message cache in the "msg" table; every call goes through the current database
 * and throws IllegalStateException if none is open.
 */
public class QChatMessageDBHelper {
    public static int countByMsgId(String str) {
        // The id is quote-escaped because it is spliced into the SQL text; a failed query yields 0
        // rather than an exception.
        Cursor rawQuery = rawQuery(String.format("SELECT COUNT() FROM msg WHERE msg_id='%s'", escapeQuotes(str)));
        if (rawQuery == null) {
            return 0;
        }
        int count = rawQuery.moveToNext() ? rawQuery.getInt(0) : 0;
        if (!rawQuery.isClosed()) {
            rawQuery.close();
        }
        return count;
    }

    public static int deleteAll() {
        // Passing a null where clause removes every row; the return value is the number of rows
        // deleted.
        return getDatabase().delete("msg", null);
    }

    public static int deleteByMsgIds(List<String> list) {
        // Each id is quoted and escaped, so ids containing a single quote still match; for example
        // a,b builds msg_id IN ('a','b').
        return getDatabase().delete("msg", String.format("msg_id IN (%s)", CollectionUtils.join(list, ",", str -> quote(str))));
    }

    public static int deleteChannelMessages(long serverId, long channelId) {
        // The ids are longs formatted as plain numbers, so no quoting is needed.
        return getDatabase().delete("msg", String.format("channel_id=%s AND server_id=%s", Long.valueOf(channelId), Long.valueOf(serverId)));
    }

    private static QChatMessageDatabase getDatabase() {
        return QChatDatabaseManager.getInstance().getDatabase();
    }

    public static Map<String, Long> getLatestMsgTimes() {
        // One row per channel and server pair, carrying the newest msg_time of that pair; the map
        // keeps no order.
        Cursor rawQuery = getDatabase().rawQuery("SELECT channel_id,server_id,MAX(msg_time) as msg_time FROM msg GROUP BY channel_id,server_id ORDER BY msg_time DESC");
        if (rawQuery == null) {
            return new HashMap(0);
        }
        // Keys come from QChatMessageCacheManager.buildSessionKey with the server id first, although the cursor returns
        // channel_id first.
        HashMap hashMap = new HashMap();
        while (rawQuery.moveToNext()) {
            long channelId = rawQuery.getLong(0);
            long serverId = rawQuery.getLong(1);
            hashMap.put(QChatMessageCacheManager.buildSessionKey(serverId, channelId), Long.valueOf(rawQuery.getLong(2)));
        }
        if (!rawQuery.isClosed()) {
            rawQuery.close();
        }
        return hashMap;
    }

    /**
     * Reply ids whose referenced message has not been stored yet; a failed query gives an empty
     * set, never null.
     */
    @NonNull
    public static Set<String> getReplyIdsMissingRaw() {
        Cursor rawQuery = rawQuery("SELECT msg_reply_id FROM msg WHERE msg_reply_id IS NOT NULL AND msg_reply_raw IS NULL");
        if (rawQuery == null) {
            return new HashSet(0);
        }
        HashSet hashSet = new HashSet();
        while (rawQuery.moveToNext()) {
            hashSet.add(rawQuery.getString(0));
        }
        if (!rawQuery.isClosed()) {
            rawQuery.close();
        }
        return hashSet;
    }

    /**
     * Same as the reply case, but for thread roots without a stored raw packet.
     */
    @NonNull
    public static Set<String> getThreadIdsMissingRaw() {
        Cursor rawQuery = rawQuery("SELECT msg_thread_id FROM msg WHERE msg_thread_id IS NOT NULL AND msg_thread_raw IS NULL");
        if (rawQuery == null) {
            return new HashSet(0);
        }
        HashSet hashSet = new HashSet();
        while (rawQuery.moveToNext()) {
            hashSet.add(rawQuery.getString(0));
        }
        if (!rawQuery.isClosed()) {
            rawQuery.close();
        }
        return hashSet;
    }

    /**
     * Replaces any existing row with the same msg_id through the unique index; returns the row id,
     * or -1 on failure.
     */
    public static long insertMessage(QChatCacheEntry qChatMessageRecord) {
        return getDatabase().replace("msg", null, toContentValues(qChatMessageRecord));
    }

    /**
     * Plain insert; a duplicate msg_id breaks the unique index, so the row is not written.
     */
    public static long insertMessageRow(QChatCacheEntry qChatMessageRecord) {
        return getDatabase().insert("msg", null, toContentValues(qChatMessageRecord));
    }

    private static String quote(String str) {
        return "'" + escapeQuotes(str) + "'";
    }

    // doubles single quotes so the value stays inside an SQL string literal
    private static String escapeQuotes(String str) {
        return str == null ? null : str.replace("'", "''");
    }

    /**
     * Any failure is logged and turned into null, so callers must treat null as an empty result.
     */
    private static Cursor rawQuery(String str) {
        try {
            return getDatabase().rawQuery(str);
        } catch (Throwable throwable) {
            NimLog.error("raw query error", throwable);
            return null;
        }
    }

    /**
     * Returns the whole backing array of the packet buffer, which may include bytes beyond the
     * written data.
     */
    @Nullable
    private static byte[] serialize(PacketDecoder packetDecoder) {
        if (packetDecoder == null) {
            return null;
        }
        Packet packet = new Packet();
        packetDecoder.encode(packet);
        ByteBuffer buffer = packet.getBuffer();
        if (buffer != null) {
            return buffer.array();
        }
        return null;
    }

    /**
     * Packet field tags 13, 14, 2, 1 and 7 supply the message id, server message id, channel,
     * server and time columns.
     */
    private static ContentValues toContentValues(QChatCacheEntry qChatMessageRecord) {
        ContentValues contentValues = new ContentValues(5);
        PacketDecoder packet = qChatMessageRecord.getProperty();
        contentValues.put("msg_id", packet.getString(13));
        contentValues.put("msg_id_server", Long.valueOf(packet.getLong(14)));
        contentValues.put("channel_id", Long.valueOf(packet.getLong(2)));
        contentValues.put("server_id", Long.valueOf(packet.getLong(1)));
        contentValues.put("msg_time", Long.valueOf(packet.getLong(7)));
        byte[] serialize = serialize(packet);
        if (serialize != null) {
            contentValues.put("msg_raw", serialize);
        }
        String replyId = qChatMessageRecord.getReplyMessageId();
        // Reply columns are written only for a non-empty reply id; a missing reply packet leaves
        // msg_reply_raw NULL, and getReplyIdsMissingRaw then reports that id.
        if (StringUtils.isNotEmpty((CharSequence) replyId)) {
            contentValues.put("msg_reply_id", replyId);
            byte[] serialize2 = serialize(qChatMessageRecord.getReplyRefer());
            if (serialize2 != null) {
                contentValues.put("msg_reply_raw", serialize2);
            }
        }
        String threadId = qChatMessageRecord.getThreadMessageId();
        if (StringUtils.isNotEmpty((CharSequence) threadId)) {
            contentValues.put("msg_thread_id", threadId);
            byte[] serialize3 = serialize(qChatMessageRecord.getThreadRefer());
            if (serialize3 != null) {
                contentValues.put("msg_thread_raw", serialize3);
            }
        }
        byte[] serialize4 = serialize(qChatMessageRecord.getQuickComment());
        if (serialize4 != null) {
            contentValues.put("msg_comment_raw", serialize4);
        }
        return contentValues;
    }

    @Nullable
    private static PacketDecoder deserialize(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        Unpacker packetReader = new Unpacker(bytes);
        PacketDecoder packetDecoder = new PacketDecoder();
        packetDecoder.decode(packetReader);
        return packetDecoder;
    }

    /**
     * Every insert runs in one transaction, so a thrown exception rolls back the whole batch; an
     * empty or null list does nothing.
     */
    public static void saveMessages(List<QChatCacheEntry> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        getDatabase().beginTransaction();
        try {
            for (QChatCacheEntry qChatMessageRecord : list) {
                insertMessage(qChatMessageRecord);
            }
            // Without this mark, endTransaction rolls back everything.
            getDatabase().setTransactionSuccessful();
        } finally {
            getDatabase().endTransaction();
        }
    }

    @NonNull
    public static List<QChatCacheEntry> queryMessages(long serverId, long channelId) {
        // Newest first; results come only from the given channel of the given server.
        Cursor rawQuery = rawQuery(String.format("SELECT msg_raw,msg_reply_raw,msg_thread_raw,msg_comment_raw FROM msg WHERE channel_id=%s AND server_id=%s ORDER BY msg_time DESC", Long.valueOf(channelId), Long.valueOf(serverId)));
        if (rawQuery == null) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        while (rawQuery.moveToNext()) {
            // Columns are read by position in the SELECT order: message, reply, thread, comment.
            byte[] blob = rawQuery.getBlob(0);
            byte[] blob2 = rawQuery.getBlob(1);
            byte[] blob3 = rawQuery.getBlob(2);
            byte[] blob4 = rawQuery.getBlob(3);
            PacketDecoder deserialize = deserialize(blob);
            // Rows whose main blob is NULL are logged and skipped, not returned.
            if (deserialize == null) {
                TaggedLog.log("QChatMessageDBHelper", String.format("query messages with %s and %s, result with null message", Long.valueOf(serverId), Long.valueOf(channelId)));
            } else {
                // The constructor takes the thread packet before the reply packet, the reverse of
                // the column order.
                arrayList.add(new QChatCacheEntry(deserialize, deserialize(blob3), deserialize(blob2), deserialize(blob4)));
            }
        }
        if (!rawQuery.isClosed()) {
            rawQuery.close();
        }
        NimLog.info(String.format("query qchat messages: size=%s", Integer.valueOf(CollectionUtils.size(arrayList))));
        return arrayList;
    }
}
