/*
 * Decodes the reply to creating a server role. unpackBody reads one property block, logs it with
 * the result code when a header is present, and builds a ServerRoleImpl from the same decoder. The
 * getter returns the concrete ServerRoleImpl type, unlike the update reply, which exposes
 * QChatServerRole.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.ResponseType;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.pack.Unpack;
import com.netease.nimlib.qchat.impl.ServerRoleImpl;

/**
 * 新增服务器身份组应答
 */
@ResponseType(service = 24, command = "61")
public class QChatCreateServerRoleResponse extends Packet {

    /**
     * 新增后的服务器身份组信息
     */
    private ServerRoleImpl serverRole;

    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        PacketDecoder decoder = PacketUtils.readProperty(data);
        PacketHeader responsePacket = getHeader();
        if (responsePacket != null) {
            NimLog.logLine("************ QChatCreateServerRoleResponse begin ****************");
            NimLog.log(responsePacket.getTag(), responsePacket.getDetail(), "code = " + this.getResCode());
            NimLog.logProperty(responsePacket.getTag(), responsePacket.getDetail(), "property", decoder);
            NimLog.logLine("************ QChatCreateServerRoleResponse end ****************");
        }
        // Built after logging, so the raw block is already in the log if fromPacket throws.
        // serverRole is null until this line runs.
        serverRole = ServerRoleImpl.fromPacket(decoder);
        return null;
    }

    public ServerRoleImpl getServerRole() {
        return serverRole;
    }
}
