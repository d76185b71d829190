/*
 * Handles the reply to removing a role from a channel category. Nothing is read from the buffer;
 * unpack writes the result code to the protocol log when a header exists and then returns null.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.net.response.ResponseId;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.Unpacker;

/**
 * 移除分组的权限组
 */
@ResponseId(service = 24, command = "84")
public class RemoveChannelCategoryRoleResponse extends Packet {

    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        // A null header suppresses logging only; the return value is null either way.
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatRemoveChannelCategoryRoleResponse begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            ProtocolLog.logLine("************ QChatRemoveChannelCategoryRoleResponse end ****************");
        }
        return null;
    }
}
