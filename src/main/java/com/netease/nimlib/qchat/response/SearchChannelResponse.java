/*
 * Decodes a paged reply to a channel search. The parent QChatPagedResponse reads its paging data
 * first; next come a count and that many property blocks, each kept undecoded as a PacketDecoder
 * in channelList for the caller to convert. Logging runs after reading, so the logged list is the
 * one getChannelList returns.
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
 * 搜索服务器内的频道
 */
@ResponseId(service = 24, command = "93")
public class SearchChannelResponse extends QChatPagedResponse {

    /**
     * Null until unpack runs; afterwards one undecoded property block per channel, in buffer
     * order.
     */
    private List<PacketDecoder> channelList;

    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        // The parent's fields sit before the count in the buffer, so this call has to consume them
        // first or the count would be read from the wrong place.
        super.unpack(buffer);
        // A count of 0 or below skips the loop and leaves the list empty.
        int size = buffer.readInt();
        channelList = new ArrayList<>();
        // each pass reads one property into the list
        for (int index = 0; index < size; index++) {
            channelList.add(PacketUtils.readProperty(buffer));
        }
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatSearchChannelResponse begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            ProtocolLog.logProperty(info.getServiceId(), info.getCommandId(), "channelList", channelList);
            ProtocolLog.logLine("************ QChatSearchChannelResponse end ****************");
        }
        return null;
    }

    public List<PacketDecoder> getChannelList() {
        return channelList;
    }
}
