/*
 * Holds one channel's unread figures, read by fromPacket from tags 1 to 5 of a tagged packet:
 * server id, channel id, unread count, mentioned count and the max count. The fields have no
 * setters, so an instance reads back exactly what the packet held.
 */
package com.netease.nimlib.qchat.impl;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.qchat.model.QChatUnreadInfo;

/**
 * A channel's unread counts, built from a tagged packet.
 */
public class QChatUnreadInfoImpl implements QChatUnreadInfo {

    private long serverId;

    private long channelId;

    private int unreadCount;

    private int mentionedCount;

    private int maxCount;

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public long getChannelId() {
        return channelId;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public int getMentionedCount() {
        return mentionedCount;
    }

    @Override
    public int getMaxCount() {
        return maxCount;
    }

    public static QChatUnreadInfoImpl fromPacket(PacketDecoder decoder) {
        // The decoder must be non-null; there is no null guard before the first read.
        QChatUnreadInfoImpl info = new QChatUnreadInfoImpl();
        info.serverId = decoder.getLong(1);
        info.channelId = decoder.getLong(2);
        info.unreadCount = decoder.getInteger(3);
        info.mentionedCount = decoder.getInteger(4);
        info.maxCount = decoder.getInteger(5);
        return info;
    }
}
