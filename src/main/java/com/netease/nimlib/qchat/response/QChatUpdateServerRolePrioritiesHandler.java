/*
 * Handles the reply tagged service 24, command 80. Unlike the other handlers here, it reads a
 * count from the body and then that many encoded server roles, parsing each with
 * ServerRoleImpl.fromPacket. Each role's id and priority go into a map, which is logged as text
 * when a header is set and returned by getRolePriorities.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.qchat.impl.ServerRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServerRole;


import java.util.HashMap;
import java.util.Map;

/**
 * 设置指定服务器身份组的优先级response
 */
@PacketCommand(service = 24, command = "80")
public class QChatUpdateServerRolePrioritiesHandler extends Packet {

    /**
     * Maps role id to priority; null until handleResponse runs, then a fresh map on each call.
     */
    private Map<Long, Long> rolePriorities;

    @Override
    public PacketBuffer handleResponse(PacketBuffer data) throws Exception {
        // The new map is assigned before the loop, so if a decode throws partway, the field keeps
        // the entries read so far.
        rolePriorities = new HashMap<>();
        // A count of zero or below skips the loop and leaves the map empty.
        int size = data.readInt();
        for (int i = 0; i < size; i++) {
            PacketDecoder packetDecoder = PacketUtils.decode(data);
            QChatServerRole serverRole = ServerRoleImpl.fromPacket(packetDecoder);
            // A repeated role id overwrites the earlier entry: roles {id 10, priority 1}, {id 11,
            // priority 2}, {id 10, priority 5} give {10=5, 11=2}.
            rolePriorities.put(serverRole.getRoleId(), serverRole.getPriority());
        }

        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logBanner("************ QChatUpdateServerRolePrioritiesResponse begin ****************");
            NimLog.log(header.getServiceType(), header.getCommandId(), new StringBuilder("code = ").append(getCode()).toString());
            // The map is built before logging, so the log shows the parsed pairs instead of the
            // raw properties.
            NimLog.log(header.getServiceType(), header.getCommandId(), rolePriorities.toString());
            NimLog.logBanner("************ QChatUpdateServerRolePrioritiesResponse end ****************");
        }
        return null;
    }

    /**
     * Returns the map itself, or null before handleResponse has run.
     */
    public Map<Long, Long> getRolePriorities() {
        return rolePriorities;
    }
}
