/*
 * Handles the reply to removing a member's role inside a channel category. It keeps no decoded
 * data: unpack logs the result code framed by marker lines when a header is present and returns
 * null.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.net.response.ResponseId;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.Unpacker;

/**
 * 移除分组内某个成员的权限组信息
 */
@ResponseId(service = 24, command = "88")
public class RemoveChannelCategoryMemberRoleResponse extends Packet {

    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        // When the header is null the method skips logging and returns null as usual.
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatRemoveChannelCategoryMemberRoleResponse begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            ProtocolLog.logLine("************ QChatRemoveChannelCategoryMemberRoleResponse end ****************");
        }
        return null;
    }
}
