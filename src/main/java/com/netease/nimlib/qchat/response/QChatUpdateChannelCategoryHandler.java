/*
 * Handles the reply tagged service 24, command 111. handleResponse turns the body into a property
 * decoder, logs the result code and properties when a header exists, then builds a
 * QChatChannelCategory with ChannelCategoryParser.fromPacket. getChannelCategory returns that
 * result.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.qchat.impl.ChannelCategoryParser;
import com.netease.nimlib.sdk.qchat.model.QChatChannelCategory;


/**
 * 更新指定分组信息response
 */
@PacketCommand(service = 24, command = "111")
public class QChatUpdateChannelCategoryHandler extends Packet {

    /**
     * Null until handleResponse runs; replaced on every call.
     */
    private QChatChannelCategory channelCategory;

    @Override
    public PacketBuffer handleResponse(PacketBuffer data) throws Exception {
        // Decoding sits before the header check so the category is parsed even with no header and
        // no logging.
        PacketDecoder dec = PacketUtils.decode(data);
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logBanner("************ QChatUpdateChannelCategoryResponse begin ****************");
            NimLog.log(header.getServiceType(), header.getCommandId(), new StringBuilder("code = ").append(getCode()).toString());
            NimLog.log(header.getServiceType(), header.getCommandId(), "property", dec);
            NimLog.logLine("************ QChatUpdateChannelCategoryResponse end ****************");
        }
        // getCode() is not consulted, so the category is parsed whatever code the reply carries.
        channelCategory = ChannelCategoryParser.fromPacket(dec);
        return null;
    }

    /**
     * Returns null before handleResponse has been called.
     */
    public QChatChannelCategory getChannelCategory() {
        return channelCategory;
    }
}
