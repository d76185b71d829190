/*
 * Decodes a paged response in which the paging fields handled by QChatPagedResponse come first.
 * Then come a role count and that many packed role records, and ServerRoleImpl.fromPacket turns
 * each record into a QChatServerRole. The raw decoders are logged as roleList under the header's
 * ids, and getRoles exposes the parsed list afterwards.
 */
package com.netease.nimlib.qchat.response;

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

@ResponseCommand(serviceId = 24, commandId = "55")
public class GetChannelBlackWhiteRolesByPageResponse extends QChatPagedResponse {

    private List<QChatServerRole> roles;

    @Override
    public PacketBuffer parseResponse(PacketBuffer buffer) throws Exception {
        // The parent reads from the same buffer first, so the count below is taken after its
        // fields; reading the count earlier would misalign every later read.
        super.parseResponse(buffer);
        final int roleCount = buffer.readInt();
        roles = new ArrayList<>();
        ArrayList<PacketDecoder> decoders = new ArrayList<>();
        for (int index = 0; index < roleCount; index++) {
            PacketDecoder decoder = PacketUtils.readDecoder(buffer);
            decoders.add(decoder);
            QChatServerRole role = ServerRoleImpl.fromPacket(decoder);
            roles.add(role);
        }
        PacketHeader packet = getHeader();
        // Logging is skipped when no header is set, but the roles have already been parsed by
        // then.
        if (packet != null) {
            NimLog.logLine("************ QChatGetChannelBlackWhiteRolesByPageResponse begin ****************");
            NimLog.logPacket(packet.getServiceId(), packet.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLog.log(packet.getServiceId(), packet.getCommandId(), "roleList", decoders);
            NimLog.logLine("************ QChatGetChannelBlackWhiteRolesByPageResponse end ****************");
        }
        return null;
    }

    public List<QChatServerRole> getRoles() {
        return roles;
    }
}
