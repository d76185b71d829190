/*
 * Maps QChat cache entries to and from rows of the msg table: toContentValues splits an entry into
 * id, channel, server and time columns plus encoded packet blobs, and queryMessages decodes those
 * blobs back into entries. Every call reaches the database through QChatDatabaseManager, so it
 * must be opened first; reads that go through the private rawQuery turn failures into empty
 * results, while deletes, inserts and getLatestMsgTimes let the exception through.
 */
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

public class QChatMessageDBHelper {
    public static int countByMsgId(String msgId) {
        // Because msg_id is unique the count is 0 or 1; 0 is also returned when the query fails.
        Cursor cursor = rawQuery(String.format("SELECT COUNT() FROM msg WHERE msg_id='%s'", escapeQuotes(msgId)));
        if (cursor == null) {
            return 0;
        }
        int count = cursor.moveToNext() ? cursor.getInt(0) : 0;
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return count;
    }

    public static int deleteAll() {
        // A null where clause removes every row in msg.
        return getDatabase().delete("msg", null);
    }

    public static int deleteByMsgIds(List<String> list) {
        // Each id is quoted and escaped, so [a, b'c] becomes msg_id IN ('a','b''c').
        return getDatabase().delete("msg", String.format("msg_id IN (%s)", CollectionUtils.join(list, ",", msgId -> quote(msgId))));
    }

    public static int deleteChannelMessages(long serverId, long channelId) {
        // The parameters arrive server first, but the format puts channelId into channel_id and
        // serverId into server_id.
        return getDatabase().delete("msg", String.format("channel_id=%s AND server_id=%s", Long.valueOf(channelId), Long.valueOf(serverId)));
    }

    private static QChatMessageDatabase getDatabase() {
        return QChatDatabaseManager.getInstance().getDatabase();
    }

    public static Map<String, Long> getLatestMsgTimes() {
        // Yields one row per channel and server pair with its newest msg_time; this calls
        // getDatabase directly, so it throws while the database is closed instead of returning an
        // empty map.
        Cursor cursor = getDatabase().rawQuery("SELECT channel_id,server_id,MAX(msg_time) as msg_time FROM msg GROUP BY channel_id,server_id ORDER BY msg_time DESC");
        if (cursor == null) {
            return new HashMap(0);
        }
        // Keys come from QChatMessageCacheManager.buildSessionKey with the server id first, although the cursor returns
        // channel_id first.
        HashMap latestTimes = new HashMap();
        while (cursor.moveToNext()) {
            long channelId = cursor.getLong(0);
            long serverId = cursor.getLong(1);
            latestTimes.put(QChatMessageCacheManager.buildSessionKey(serverId, channelId), Long.valueOf(cursor.getLong(2)));
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return latestTimes;
    }

    @NonNull
    public static Set<String> getReplyIdsMissingRaw() {
        // Finds rows that name a reply but have no stored reply packet, as when the entry was
        // saved without a reply refer; duplicate ids collapse in the set.
        Cursor cursor = rawQuery("SELECT msg_reply_id FROM msg WHERE msg_reply_id IS NOT NULL AND msg_reply_raw IS NULL");
        if (cursor == null) {
            return new HashSet(0);
        }
        HashSet replyIds = new HashSet();
        while (cursor.moveToNext()) {
            replyIds.add(cursor.getString(0));
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return replyIds;
    }

    @NonNull
    public static Set<String> getThreadIdsMissingRaw() {
        Cursor cursor = rawQuery("SELECT msg_thread_id FROM msg WHERE msg_thread_id IS NOT NULL AND msg_thread_raw IS NULL");
        if (cursor == null) {
            return new HashSet(0);
        }
        HashSet threadIds = new HashSet();
        while (cursor.moveToNext()) {
            threadIds.add(cursor.getString(0));
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return threadIds;
    }

    /**
     * Uses replace, so an entry whose msg_id is already stored overwrites that row through the
     * unique index, whereas insertMessageRow's plain insert conflicts on such a duplicate.
     */
    public static long insertMessage(QChatCacheEntry entry) {
        return getDatabase().replace("msg", null, toContentValues(entry));
    }

    public static long insertMessageRow(QChatCacheEntry entry) {
        return getDatabase().insert("msg", null, toContentValues(entry));
    }

    private static String quote(String value) {
        return "'" + escapeQuotes(value) + "'";
    }

    // doubles single quotes so the value stays inside an SQL string literal
    private static String escapeQuotes(String value) {
        // Null stays null, so countByMsgId with a null id formats the literal text null inside the
        // quotes.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Any failure, including the IllegalStateException from a closed database, is logged and
     * turned into null, which each caller treats as an empty result.
     */
    private static Cursor rawQuery(String sql) {
        try {
            return getDatabase().rawQuery(sql);
        } catch (Throwable throwable) {
            NimLog.error("raw query error", throwable);
            return null;
        }
    }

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

    private static ContentValues toContentValues(QChatCacheEntry entry) {
        // The fixed tags read from the packet decide which value lands in each column, so they
        // must stay in step with how the message packet is filled.
        ContentValues contentValues = new ContentValues(5);
        PacketDecoder packet = entry.getProperty();
        contentValues.put("msg_id", packet.getString(13));
        contentValues.put("msg_id_server", Long.valueOf(packet.getLong(14)));
        contentValues.put("channel_id", Long.valueOf(packet.getLong(2)));
        contentValues.put("server_id", Long.valueOf(packet.getLong(1)));
        contentValues.put("msg_time", Long.valueOf(packet.getLong(7)));
        // msg_raw is NOT NULL in the schema, so when encoding yields null the row write fails
        // rather than storing a message without its packet.
        byte[] messageRaw = serialize(packet);
        if (messageRaw != null) {
            contentValues.put("msg_raw", messageRaw);
        }
        String replyId = entry.getReplyMessageId();
        // The reply id is stored even when its refer packet is missing; that leaves msg_reply_raw
        // NULL, which getReplyIdsMissingRaw later reports.
        if (StringUtils.isNotEmpty(replyId)) {
            contentValues.put("msg_reply_id", replyId);
            byte[] replyRaw = serialize(entry.getReplyRefer());
            if (replyRaw != null) {
                contentValues.put("msg_reply_raw", replyRaw);
            }
        }
        String threadId = entry.getThreadMessageId();
        if (StringUtils.isNotEmpty(threadId)) {
            contentValues.put("msg_thread_id", threadId);
            byte[] threadRaw = serialize(entry.getThreadRefer());
            if (threadRaw != null) {
                contentValues.put("msg_thread_raw", threadRaw);
            }
        }
        // The quick comment depends on no id and is stored whenever it encodes.
        byte[] commentRaw = serialize(entry.getQuickComment());
        if (commentRaw != null) {
            contentValues.put("msg_comment_raw", commentRaw);
        }
        return contentValues;
    }

    @Nullable
    private static PacketDecoder deserialize(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Rebuilds a decoder by reading the bytes through an Unpacker; null bytes, as from a NULL
        // column, give null.
        Unpacker packetReader = new Unpacker(bytes);
        PacketDecoder packetDecoder = new PacketDecoder();
        packetDecoder.decode(packetReader);
        return packetDecoder;
    }

    public static void saveMessages(List<QChatCacheEntry> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // All rows share one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole batch.
        getDatabase().beginTransaction();
        try {
            for (QChatCacheEntry entry : list) {
                insertMessage(entry);
            }
            getDatabase().setTransactionSuccessful();
        } finally {
            getDatabase().endTransaction();
        }
    }

    @NonNull
    public static List<QChatCacheEntry> queryMessages(long serverId, long channelId) {
        // Rows come newest first, with columns read as message, reply, thread and comment blobs.
        Cursor cursor = rawQuery(String.format("SELECT msg_raw,msg_reply_raw,msg_thread_raw,msg_comment_raw FROM msg WHERE channel_id=%s AND server_id=%s ORDER BY msg_time DESC", Long.valueOf(channelId), Long.valueOf(serverId)));
        if (cursor == null) {
            return new ArrayList();
        }
        ArrayList entries = new ArrayList();
        while (cursor.moveToNext()) {
            byte[] messageBlob = cursor.getBlob(0);
            byte[] replyBlob = cursor.getBlob(1);
            byte[] threadBlob = cursor.getBlob(2);
            byte[] commentBlob = cursor.getBlob(3);
            PacketDecoder message = deserialize(messageBlob);
            if (message == null) {
                // A row whose message blob is null is logged and skipped rather than returned.
                TaggedLog.log("QChatMessageDBHelper", String.format("query messages with %s and %s, result with null message", Long.valueOf(serverId), Long.valueOf(channelId)));
            } else {
                // The constructor takes the thread refer before the reply refer, the reverse of
                // the column order read above.
                entries.add(new QChatCacheEntry(message, deserialize(threadBlob), deserialize(replyBlob), deserialize(commentBlob)));
            }
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        NimLog.info(String.format("query qchat messages: size=%s", Integer.valueOf(CollectionUtils.size(entries))));
        return entries;
    }
}
