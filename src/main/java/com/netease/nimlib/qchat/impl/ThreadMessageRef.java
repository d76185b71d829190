/*
 * An immutable value for one thread-info item. The constructor takes the type, server id, channel
 * id and server message id, and the getters return them unchanged.
 */
package com.netease.nimlib.qchat.impl;

import com.netease.nimlib.sdk.qchat.model.QChatMessageThreadInfo;

/**
 * 消息串引用: one item of a thread-info answer, its type, server, channel and message id.
 */
public class ThreadMessageRef implements QChatMessageThreadInfo {

    private final int type;

    private final long serverId;

    private final long channelId;

    private final long msgIdServer;

    /**
     * Arguments are stored in the order given, so callers must pass the server id before the
     * channel id; both are longs, so a swap would still compile.
     */
    public ThreadMessageRef(int type, long serverId, long channelId, long msgIdServer) {
        this.type = type;
        this.serverId = serverId;
        this.channelId = channelId;
        this.msgIdServer = msgIdServer;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public long getChannelId() {
        return channelId;
    }

    @Override
    public long getMsgIdServer() {
        return msgIdServer;
    }
}
