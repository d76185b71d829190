package com.netease.nimlib.qchat.impl;

/**
 * 消息串的键: a message's channel id and server message id, by which a thread-info answer is
 * matched back to what was asked.
 */
public class MessageThreadKey {

    private final long channelId;

    private final long msgIdServer;

    public MessageThreadKey(long channelId, long msgIdServer) {
        this.channelId = channelId;
        this.msgIdServer = msgIdServer;
    }

    public long getChannelId() {
        return channelId;
    }

    public long getMsgIdServer() {
        return msgIdServer;
    }

    /**
     * Both ids must match; the key is used in maps of requests and to find the answer for each
     * message.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MessageThreadKey)) {
            return false;
        }
        MessageThreadKey key = (MessageThreadKey) o;
        return channelId == key.channelId && msgIdServer == key.msgIdServer;
    }

    @Override
    public int hashCode() {
        // Both ids take part, as in equals, so equal keys hash alike; e.g. channel 1 and message 2
        // hash to 1 * 31 + 2 = 33.
        return Long.hashCode(channelId) * 31 + Long.hashCode(msgIdServer);
    }
}
