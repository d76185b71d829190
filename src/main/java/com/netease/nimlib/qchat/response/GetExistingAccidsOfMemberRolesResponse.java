/*
 * Decodes the reply listing accounts that already hold member roles. After a count, each record is
 * parsed with QChatMemberRoleImpl.fromPacket and only its accid is collected, so getAccids returns
 * strings in stream order. The collected strings, not the raw records, are passed to the log.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.pack.Unpack;
import com.netease.nimlib.qchat.impl.QChatMemberRoleImpl;

import java.util.List;


/**
 * 获取已有成员身份组的账号列表
 */
@com.netease.nimlib.biz.response.ResponseCommand(serviceId = 24, commandId = "79")
public class GetExistingAccidsOfMemberRolesResponse extends com.netease.nimlib.biz.response.Packet {
    private List<String> accids;

    @Override
    public Unpack unpackBody(Unpack out) throws Exception {
        // A zero count leaves an empty list because the loop never runs.
        int accidCount = out.popInt();
        accids = new java.util.ArrayList<>();
        for (int i = 0; i < accidCount; i++) {
            com.netease.nimlib.push.packet.marshal.PacketDecoder memberRole = PacketUtils.readProperty(out);
            // Only getAccid is used; the rest of the parsed role is thrown away.
            QChatMemberRoleImpl roleInfo = QChatMemberRoleImpl.fromPacket(memberRole);
            accids.add(roleInfo.getAccid());
        }

        com.netease.nimlib.push.packet.PacketHeader requestPacket = getHeader();
        if (requestPacket != null) {
            com.netease.nimlib.log.NimLog.logBanner("************ QChatGetExistingAccidsOfMemberRolesResponse begin ****************");
            com.netease.nimlib.log.NimLog.logPacket(requestPacket.getServiceId(), requestPacket.getCommandId(), new StringBuilder("code = ").append(getResCode()).toString());
            com.netease.nimlib.log.NimLog.logPacketList(requestPacket.getServiceId(), requestPacket.getCommandId(), "accidList", accids);
            com.netease.nimlib.log.NimLog.logBanner("************ QChatGetExistingAccidsOfMemberRolesResponse end ****************");
        }

        return null;
    }

    public List<String> getAccids() {
        // Returns the list built by unpackBody, or null before it runs.
        return accids;
    }
}
