/*
 * Handles the reply tagged service 24, command 20 by logging the header's service type, command id
 * and result code; the body buffer is never read and no state is kept.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PacketBuffer;


/**
 * 更新Qchat推送token response
 */
@PacketCommand(service = 24, command = "20")
public class QChatUpdatePushTokenHandler extends Packet {

    @Override
    public PacketBuffer handleResponse(PacketBuffer data) throws Exception {
        // With no header, nothing is logged; null is returned regardless.
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logBanner("************ QChatUpdatePushTokenResponse begin ****************");
            NimLog.log(header.getServiceType(), header.getCommandId(), new StringBuilder("code = ").append(getCode()).toString());
            NimLog.logBanner("************ QChatUpdatePushTokenResponse end ****************");
        }
        return null;
    }
}
