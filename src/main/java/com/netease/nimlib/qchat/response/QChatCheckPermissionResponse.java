/*
 * Decodes the reply to a permission check. The body is a single boolean read straight from the
 * stream rather than a property block, and getHasPermission reports it once unpackBody has run.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.ResponseType;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.Unpack;

/**
 * 检查权限应答
 */
@ResponseType(service = 24, command = "82")
public class QChatCheckPermissionResponse extends Packet {

    /**
     * 是否拥有权限，true：拥有，false：不拥有
     */
    private boolean hasPermission;

    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        // Read before logging so the logged value is the decoded one. hasPermission stays false if
        // unpackBody never ran.
        this.hasPermission = data.readBoolean();
        PacketHeader responsePacket = getHeader();
        if (responsePacket != null) {
            NimLog.logLine("************ QChatCheckPermissionResponse begin ****************");
            NimLog.log(responsePacket.getTag(), responsePacket.getDetail(), "code = " + this.getResCode());
            NimLog.log(responsePacket.getTag(), responsePacket.getDetail(), "hasPermission = " + hasPermission);
            NimLog.logLine("************ QChatCheckPermissionResponse end ****************");
        }
        return null;
    }

    public boolean getHasPermission() {
        return hasPermission;
    }
}
