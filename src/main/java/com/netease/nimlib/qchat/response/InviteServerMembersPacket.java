/*
 * Decodes the reply to an invite-to-server request into two account lists, both read in order by
 * the shared readAccids helper. When a header is set, it logs both lists under that header. Both
 * getters return null until unpackBody has run.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.Unpack;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请用户加入服务器应答: the invited accounts, then the ones that could not be invited, each
 * as a count and that many account ids.
 */
public class InviteServerMembersPacket extends Packet {

    private List<String> accids;

    private List<String> failedAccids;

    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        // Order matters: the invited list comes first in the body, so swapping these reads would
        // swap the two lists.
        accids = readAccids(data);
        failedAccids = readAccids(data);
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logLine("************ QChatInviteServerMembersResponse begin ****************");
            NimLog.log(header.getServiceId(), header.getCommandId(), "code = " + getResCode());
            NimLog.log(header.getServiceId(), header.getCommandId(), "accids", accids, "failedAccids", failedAccids);
            NimLog.logLine("************ QChatInviteServerMembersResponse end ****************");
        }
        return null;
    }

    /**
     * Reads an int count and then that many strings; a count of 0 or less gives an empty list.
     */
    private static List<String> readAccids(Unpack data) {
        int count = data.readInt();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(data.readString());
        }
        return list;
    }

    public List<String> getAccids() {
        return accids;
    }

    public List<String> getFailedAccids() {
        return failedAccids;
    }
}
