/*
 * Handles the reply tagged service 24, command 21 by logging the header's service type, command id
 * and result code; the body buffer is never read and nothing is kept for callers.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PacketBuffer;


/**
 * 设置app后台运行response
 */
@PacketCommand(service = 24, command = "21")
public class QChatUpdateAppBackgroundHandler extends Packet {

    @Override
    public PacketBuffer handleResponse(PacketBuffer data) throws Exception {
        // With no header, nothing is logged and the method still returns null.
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logBanner("************ QChatUpdateAppBackgroundResponse begin ****************");
            NimLog.log(header.getServiceType(), header.getCommandId(), new StringBuilder("code = ").append(getCode()).toString());
            NimLog.logBanner("************ QChatUpdateAppBackgroundResponse end ****************");
        }
        return null;
    }

}
