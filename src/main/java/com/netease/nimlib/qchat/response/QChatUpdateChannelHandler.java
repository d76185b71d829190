/*
 * Handles the reply tagged service 24, command 50. handleResponse decodes the body into a property
 * decoder, logs it with the result code when a header is set, and keeps the decoder itself so
 * callers read the fields through getPacket.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketUtils;


/**
 * 更新指定频道信息response
 */
@PacketCommand(service = 24, command = "50")
public class QChatUpdateChannelHandler extends Packet {

    /**
     * Holds the decoded properties as they are; null until handleResponse runs, and replaced on
     * each call.
     */
    private PacketDecoder packet;

    @Override
    public PacketBuffer handleResponse(PacketBuffer data) throws Exception {
        // Assigned before the header check, so getPacket has data even when nothing was logged.
        packet = PacketUtils.decode(data);
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logBanner("************ QChatUpdateChannelResponse begin ****************");
            NimLog.log(header.getServiceType(), header.getCommandId(), new StringBuilder("code = ").append(getCode()).toString());
            NimLog.log(header.getServiceType(), header.getCommandId(), "property", packet);
            NimLog.logBanner("************ QChatUpdateChannelResponse end ****************");
        }
        return null;
    }

    /**
     * Returns null if handleResponse has not run.
     */
    public PacketDecoder getPacket() {
        return packet;
    }
}
