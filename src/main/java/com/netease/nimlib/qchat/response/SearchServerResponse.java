/*
 * Decodes a paged reply to a server search. QChatPagedResponse reads the paging data, then this
 * class reads a count and that many property blocks into serverList without decoding them further.
 * The list is logged once it has been filled, and getServerList returns the same list.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.net.response.ResponseId;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.marshal.Unpacker;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索服务器
 */
@ResponseId(service = 24, command = "91")
public class SearchServerResponse extends QChatPagedResponse {

    /**
     * Null until unpack runs; afterwards one undecoded property block per server, in buffer order.
     */
    private List<PacketDecoder> serverList;

    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        // Paging data precedes the count in the buffer, so the parent must read it before the
        // count is taken.
        super.unpack(buffer);
        // With a count of 0 or less the loop does not run and the list stays empty.
        int size = buffer.readInt();
        serverList = new ArrayList<>();
        // each pass reads one property into the list
        for (int index = 0; index < size; index++) {
            serverList.add(PacketUtils.readProperty(buffer));
        }
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatSearchServerResponse begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            ProtocolLog.logProperty(info.getServiceId(), info.getCommandId(), "serverList", serverList);
            ProtocolLog.logLine("************ QChatSearchServerResponse end ****************");
        }
        return null;
    }

    public List<PacketDecoder> getServerList() {
        return serverList;
    }
}
