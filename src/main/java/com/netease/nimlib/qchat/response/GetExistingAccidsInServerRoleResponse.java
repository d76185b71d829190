/*
 * Decodes the reply telling which accounts already belong to a server role. It pops a count and
 * reads that many records, building a ServerRoleMemberImpl from each. Only the accid of each is
 * kept, so getAccids yields plain strings, and that string list is what gets logged.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.pack.Unpack;
import com.netease.nimlib.qchat.impl.ServerRoleMemberImpl;

import java.util.List;


/**
 * 查询身份组下存在的成员
 */
@com.netease.nimlib.biz.response.ResponseCommand(serviceId = 24, commandId = "81")
public class GetExistingAccidsInServerRoleResponse extends com.netease.nimlib.biz.response.Packet {
    private List<String> accids;

    @Override
    public Unpack unpackBody(Unpack out) throws Exception {
        int accidCount = out.popInt();
        accids = new java.util.ArrayList<>();
        for (int i = 0; i < accidCount; i++) {
            com.netease.nimlib.push.packet.marshal.PacketDecoder memberRole = PacketUtils.readProperty(out);
            // The full record is decoded, but every field except the accid is discarded.
            ServerRoleMemberImpl roleInfo = ServerRoleMemberImpl.fromPacket(memberRole);
            // Duplicates in the reply are kept, and the order follows the stream.
            accids.add(roleInfo.getAccid());
        }

        com.netease.nimlib.push.packet.PacketHeader requestPacket = getHeader();
        if (requestPacket != null) {
            com.netease.nimlib.log.NimLog.logBanner("************ QChatGetExistingAccidsInServerRoleResponse begin ****************");
            com.netease.nimlib.log.NimLog.logPacket(requestPacket.getServiceId(), requestPacket.getCommandId(), new StringBuilder("code = ").append(getResCode()).toString());
            com.netease.nimlib.log.NimLog.logPacketList(requestPacket.getServiceId(), requestPacket.getCommandId(), "accidList", accids);
            com.netease.nimlib.log.NimLog.logBanner("************ QChatGetExistingAccidsInServerRoleResponse end ****************");
        }

        return null;
    }

    public List<String> getAccids() {
        // Null until unpackBody has run.
        return accids;
    }
}
