/*
 * Handles the reply tagged service 24, command 71. handleResponse decodes the body, logs the
 * properties and result code when a header exists, then builds a QChatMemberRole with
 * QChatMemberRoleImpl.fromPacket. getMemberRole exposes the result.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.qchat.impl.QChatMemberRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatMemberRole;


/**
 * 设置成员身份组response
 */
@PacketCommand(service = 24, command = "71")
public class QChatUpdateMemberRoleHandler extends Packet {

    /**
     * Null until handleResponse runs; replaced on each call.
     */
    private QChatMemberRole memberRole;

    @Override
    public PacketBuffer handleResponse(PacketBuffer data) throws Exception {
        // The decode step comes before the header check, so parsing still happens without a
        // header.
        PacketDecoder dec = PacketUtils.decode(data);
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logBanner("************ QChatUpdateMemberRoleResponse begin ****************");
            NimLog.log(header.getServiceType(), header.getCommandId(), new StringBuilder("code = ").append(getCode()).toString());
            NimLog.log(header.getServiceType(), header.getCommandId(), "property", dec);
            NimLog.logLine("************ QChatUpdateMemberRoleResponse end ****************");
        }
        // Parsing reuses the decoder that was just logged and runs whatever result code the header
        // holds.
        memberRole = QChatMemberRoleImpl.fromPacket(dec);
        return null;
    }

    /**
     * Returns null if called before handleResponse.
     */
    public QChatMemberRole getMemberRole() {
        return memberRole;
    }
}
