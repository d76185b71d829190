/*
 * Decodes the reply to a member search. unpack reads a count and then that many property blocks,
 * keeping each one undecoded as a PacketDecoder in memberList. Unlike the server and channel
 * searches this class extends Packet directly, so there is no paging data ahead of the count.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.net.response.ResponseId;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.marshal.Unpacker;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索成员
 */
@ResponseId(service = 24, command = "92")
public class SearchMemberResponse extends Packet {

    /**
     * Null until unpack runs; afterwards one undecoded property block per member, in buffer order.
     */
    private List<PacketDecoder> memberList;

    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        // The count is the body's first value; a count of 3, for example, leads to three
        // readProperty calls and a three-entry list, while 0 leaves it empty.
        int size = buffer.readInt();
        memberList = new ArrayList<>();
        // each pass reads one property into the list
        for (int index = 0; index < size; index++) {
            memberList.add(PacketUtils.readProperty(buffer));
        }
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatSearchMemberResponse begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            ProtocolLog.logProperty(info.getServiceId(), info.getCommandId(), "memberList", memberList);
            ProtocolLog.logLine("************ QChatSearchMemberResponse end ****************");
        }
        return null;
    }

    public List<PacketDecoder> getMemberList() {
        return memberList;
    }
}
