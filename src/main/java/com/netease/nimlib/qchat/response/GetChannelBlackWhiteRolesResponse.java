/*
 * Decodes a non-paged response that starts straight with a role count, followed by that many
 * packed role records that ServerRoleImpl.fromPacket converts into QChatServerRole objects. The
 * decoders are collected for a roleList log entry tagged with the header's service and command
 * ids. getRoles returns the list once parsing is done.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.ResponseCommand;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.impl.ServerRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServerRole;

import java.util.ArrayList;
import java.util.List;

@ResponseCommand(serviceId = 24, commandId = "58")
public class GetChannelBlackWhiteRolesResponse extends Packet {

    private List<QChatServerRole> roles;

    @Override
    public PacketBuffer parseResponse(PacketBuffer buffer) throws Exception {
        // Unlike the paged variant there is no parent read, so the count is the first value in the
        // buffer; a count of zero or below leaves an empty list.
        final int length = buffer.readInt();
        roles = new ArrayList<>();
        ArrayList<PacketDecoder> decoders = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            PacketDecoder decoder = PacketUtils.readDecoder(buffer);
            decoders.add(decoder);
            roles.add(ServerRoleImpl.fromPacket(decoder));
        }
        PacketHeader packet = getHeader();
        if (packet != null) {
            NimLog.logLine("************ QChatGetChannelBlackWhiteRolesResponse begin ****************");
            NimLog.logPacket(packet.getServiceId(), packet.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLog.log(packet.getServiceId(), packet.getCommandId(), "roleList", decoders);
            NimLog.logLine("************ QChatGetChannelBlackWhiteRolesResponse end ****************");
        }
        return null;
    }

    public List<QChatServerRole> getRoles() {
        return roles;
    }
}
