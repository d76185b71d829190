/*
 * Handles the reply to removing a custom role from a channel. unpack reads no body fields and
 * stores nothing; it logs the result code between marker lines when a header exists and returns
 * null.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.net.response.ResponseId;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.Unpacker;

/**
 * 移除自定义权限组
 */
@ResponseId(service = 24, command = "66")
public class RemoveChannelRoleResponse extends Packet {

    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        // Without a header the log lines are skipped and null is still returned.
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatRemoveChannelRolesponse begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            ProtocolLog.logLine("************ QChatRemoveChannelRolesponse end ****************");
        }
        return null;
    }
}
