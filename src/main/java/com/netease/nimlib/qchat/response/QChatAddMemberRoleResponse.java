/*
 * Decodes the reply to giving a member a role. unpackBody reads one property block and logs the
 * result code and properties when a header is present. It then converts the same decoder into a
 * QChatMemberRole through QChatMemberRoleImpl.fromPacket, and getMemberRole returns it. memberRole
 * stays null until unpackBody has run.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.ResponseType;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.pack.Unpack;
import com.netease.nimlib.qchat.impl.QChatMemberRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatMemberRole;

/**
 * 给成员添加身份组应答
 */
@ResponseType(service = 24, command = "69")
public class QChatAddMemberRoleResponse extends Packet {

    /**
     * 成员身份组信息
     */
    private QChatMemberRole memberRole;

    /**
     * Returns null rather than the Unpack, so the decoded role lives only in memberRole.
     */
    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        PacketDecoder decoder = PacketUtils.readProperty(data);
        PacketHeader responsePacket = getHeader();
        if (responsePacket != null) {
            NimLog.logLine("************ QChatAddMemberRoleResponse begin ****************");
            NimLog.log(responsePacket.getTag(), responsePacket.getDetail(), "code = " + this.getResCode());
            NimLog.logProperty(responsePacket.getTag(), responsePacket.getDetail(), "property", decoder);
            NimLog.logLine("************ QChatAddMemberRoleResponse end ****************");
        }
        // Runs after logging, so the raw properties are already recorded if fromPacket throws on
        // unexpected content.
        memberRole = QChatMemberRoleImpl.fromPacket(decoder);
        return null;
    }

    public QChatMemberRole getMemberRole() {
        return memberRole;
    }
}
