/*
 * Handles the reply tagged service 24, command 45. The body is decoded into a property decoder,
 * logged with the result code when a header exists, and stored as is so callers can read the
 * fields through getPacket.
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
 * 修改服务器成员信息response
 */
@PacketCommand(service = 24, command = "45")
public class QChatUpdateServerMemberInfoHandler extends Packet {

    /**
     * Null until handleResponse runs; each call swaps in the newly decoded properties.
     */
    private PacketDecoder packet;

    @Override
    public PacketBuffer handleResponse(PacketBuffer data) throws Exception {
        // Decoded before the header check, so the properties are kept even when nothing is logged.
        packet = PacketUtils.decode(data);
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logBanner("************ QChatUpdateServerMemberInfoResponse begin ****************");
            NimLog.log(header.getServiceType(), header.getCommandId(), new StringBuilder("code = ").append(getCode()).toString());
            NimLog.log(header.getServiceType(), header.getCommandId(), "property", packet);
            NimLog.logBanner("************ QChatUpdateServerMemberInfoResponse end ****************");
        }
        return null;
    }

    /**
     * Returns null if read before handleResponse.
     */
    public PacketDecoder getPacket() {
        return packet;
    }
}
