/*
 * Decodes the reply to updating a server role. unpackBody reads one property block, logs it with
 * the result code when a header is present, and builds the updated role from the same decoder
 * through ServerRoleImpl.fromPacket. getServerRole exposes it as the QChatServerRole interface and
 * returns null until unpackBody has run.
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
import com.netease.nimlib.sdk.qchat.model.QChatServerRole;

/**
 * 更新服务器身份组应答
 */
@ResponseType(service = 24, command = "63")
public class QChatUpdateServerRoleResponse extends Packet {

    /**
     * 更新后的服务器身份组信息
     */
    private QChatServerRole serverRole;

    /**
     * Returns null instead of the Unpack, so the updated role is held only in serverRole.
     */
    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        PacketDecoder decoder = PacketUtils.readProperty(data);
        PacketHeader responsePacket = getHeader();
        if (responsePacket != null) {
            NimLog.logLine("************ QChatUpdateServerRoleResponse begin ****************");
            NimLog.log(responsePacket.getTag(), responsePacket.getDetail(), "code = " + this.getResCode());
            NimLog.logProperty(responsePacket.getTag(), responsePacket.getDetail(), "property", decoder);
            NimLog.logLine("************ QChatUpdateServerRoleResponse end ****************");
        }
        // Runs after logging, so the raw properties are already recorded if fromPacket throws.
        serverRole = ServerRoleImpl.fromPacket(decoder);
        return null;
    }

    public QChatServerRole getServerRole() {
        return serverRole;
    }
}
