/*
 * Handles the reply to removing a role from a member. The buffer is not read; unpack only logs the
 * result code when a header is present and returns null, leaving the result code as the outcome.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.net.response.ResponseId;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.Unpacker;

/**
 * 移除某个成员的权限组信息
 */
@ResponseId(service = 24, command = "70")
public class RemoveMemberRoleResponse extends Packet {

    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        // A null header means no logging; the method returns null in both cases.
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatRemoveMemberRolesponse begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            ProtocolLog.logLine("************ QChatRemoveMemberRolesponse end ****************");
        }
        return null;
    }
}
