/*
 * Handles the reply tagged service 24, command 25. The body is decoded into properties and logged
 * with the result code when a header is set. The decoder is then handed to the
 * QChatMessageCacheManager singleton through postMessageUpdate and also kept for getPacket.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.qchat.message2.QChatMessageCacheManager;


/**
 * 更新消息response
 */
@PacketCommand(service = 24, command = "25")
public class QChatUpdateMessageHandler extends Packet {

    /**
     * Null until handleResponse runs; each call replaces it with the new decoder.
     */
    private PacketDecoder packet;

    @Override
    public PacketBuffer handleResponse(PacketBuffer data) throws Exception {
        // Assigned before the header check, so the cache manager still receives it when nothing is
        // logged.
        packet = PacketUtils.decode(data);
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logBanner("************ QChatUpdateMessageResponse begin ****************");
            NimLog.log(header.getServiceType(), header.getCommandId(), new StringBuilder("code = ").append(getCode()).toString());
            NimLog.log(header.getServiceType(), header.getCommandId(), "property", packet);
            NimLog.logBanner("************ QChatUpdateMessageResponse end ****************");
        }
        // Runs after logging, whether or not a header is present; getCode() is not checked first.
        QChatMessageCacheManager.getInstance().postMessageUpdate(packet);
        return null;
    }

    /**
     * Returns the same decoder passed to the cache manager, or null before handleResponse.
     */
    public PacketDecoder getPacket() {
        return packet;
    }
}
