/*
 * Handles the reply tagged service 24, command 60. The body is decoded into properties, which are
 * logged with the result code when a header is present. A QChatChannel is then built from them
 * through QChatChannelImpl.fromPacket and exposed by getChannel.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.qchat.impl.QChatChannelImpl;
import com.netease.nimlib.sdk.qchat.model.QChatChannel;


@PacketCommand(service = 24, command = "60")
public class QChatUpdateCategoryInfoOfChannelHandler extends Packet {

    /**
     * Null until handleResponse completes; each call overwrites it.
     */
    private QChatChannel channel;

    @Override
    public PacketBuffer handleResponse(PacketBuffer data) throws Exception {
        // Decoding happens outside the header check, so the channel is built even when nothing is
        // logged.
        PacketDecoder dec = PacketUtils.decode(data);
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logBanner("************ QChatUpdateCategoryInfoOfChannelResponse begin ****************");
            NimLog.log(header.getServiceType(), header.getCommandId(), new StringBuilder("code = ").append(getCode()).toString());
            NimLog.log(header.getServiceType(), header.getCommandId(), "property", dec);
            NimLog.logLine("************ QChatUpdateCategoryInfoOfChannelResponse end ****************");
        }
        // getCode() is not checked here, so parsing runs whatever result code the header carries.
        channel = QChatChannelImpl.fromPacket(dec);
        return null;
    }

    /**
     * Returns null before handleResponse has run.
     */
    public QChatChannel getChannel() {
        return channel;
    }
}
