/*
 * Decodes a notice that the user was kicked from a server or a channel. unpackBody reads one
 * property block, logs it with the result code when a header is present, and copies four numbered
 * properties into fields that the getters expose. Properties are picked by number, not in the
 * order the fields are declared.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.ResponseType;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.pack.Unpack;

/**
 * 用户被踢出服务器/频道通知
 */
@ResponseType(service = 24, command = "5")
public class QChatBeKickedNotify extends Packet {

    /**
     * 服务器ID
     */
    private int serverId;
    /**
     * 频道ID
     */
    private int channelId;
    /**
     * 原因
     */
    private String reason;
    /**
     * 被踢类型
     */
    private int sourceType;

    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        PacketDecoder decoder = PacketUtils.readProperty(data);
        PacketHeader responsePacket = getHeader();
        if (responsePacket != null) {
            NimLog.logLine("************ QChatBeKickedNotify begin ****************");
            NimLog.log(responsePacket.getTag(), responsePacket.getDetail(), "code = " + this.getResCode());
            NimLog.logProperty(responsePacket.getTag(), responsePacket.getDetail(), "property", decoder);
            NimLog.logLine("************ QChatBeKickedNotify end ****************");
        }
        // Property 1 is the server ID, 2 the source type, 3 the reason and 4 the channel ID. For
        // example, a block {1:10, 2:1, 3:"x", 4:20} gives serverId 10, sourceType 1, reason "x"
        // and channelId 20.
        this.serverId = decoder.getInt(1);
        this.sourceType = decoder.getInt(2);
        this.reason = decoder.getString(3);
        this.channelId = decoder.getInt(4);
        return null;
    }

    public int getServerId() {
        return serverId;
    }

    public String getReason() {
        return reason;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getSourceType() {
        return sourceType;
    }
}
