/*
 * Decodes the reply to creating a channel category. unpackBody reads one property block and logs
 * the code and properties when a header is present. It then hands the same decoder to
 * ChannelCategoryParser.fromPacket, and getChannelCategory returns the result. channelCategory is
 * null until unpackBody has run.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.ResponseType;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.pack.Unpack;
import com.netease.nimlib.qchat.impl.ChannelCategoryParser;
import com.netease.nimlib.sdk.qchat.model.QChatChannelCategory;

/**
 * 创建频道分组应答
 */
@ResponseType(service = 24, command = "109")
public class QChatCreateChannelCategoryResponse extends Packet {

    /**
     * 创建成功后的频道分组信息
     */
    private QChatChannelCategory channelCategory;

    /**
     * Returns null rather than the stream, so the parsed category is reachable only through
     * getChannelCategory.
     */
    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        PacketDecoder decoder = PacketUtils.readProperty(data);
        PacketHeader responsePacket = getHeader();
        if (responsePacket != null) {
            NimLog.logLine("************ QChatCreateChannelCategoryResponse begin ****************");
            NimLog.log(responsePacket.getTag(), responsePacket.getDetail(), "code = " + this.getResCode());
            NimLog.logProperty(responsePacket.getTag(), responsePacket.getDetail(), "property", decoder);
            NimLog.logLine("************ QChatCreateChannelCategoryResponse end ****************");
        }
        // Parsing follows logging, so the raw properties are already logged if the parser throws.
        channelCategory = ChannelCategoryParser.fromPacket(decoder);
        return null;
    }

    public QChatChannelCategory getChannelCategory() {
        return channelCategory;
    }
}
