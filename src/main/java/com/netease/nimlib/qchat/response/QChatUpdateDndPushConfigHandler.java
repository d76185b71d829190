/*
 * Handles the reply tagged service 24, command 29 by logging the header's service type, command id
 * and result code; the body is not read and nothing is stored.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PacketBuffer;


/**
 * 设置免打扰设置response
 */
@PacketCommand(service = 24, command = "29")
public class QChatUpdateDndPushConfigHandler extends Packet {

    @Override
    public PacketBuffer handleResponse(PacketBuffer data) throws Exception {
        // With a null header nothing is logged; the method returns null in both cases.
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logBanner("************ QChatUpdateDndPushConfigResponse begin ****************");
            NimLog.log(header.getServiceType(), header.getCommandId(), new StringBuilder("code = ").append(getCode()).toString());
            NimLog.logBanner("************ QChatUpdateDndPushConfigResponse end ****************");
        }
        return null;
    }
}
