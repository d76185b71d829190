/*
 * Decodes one page of the channels inside a channel category. The paged base class reads first;
 * the body then gives a count followed by that many channel records. Each record is mapped by
 * QChatChannelImpl.fromPacket into the list returned by getChannels, and the undecoded records are
 * logged.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.qchat.impl.QChatChannelImpl;
import com.netease.nimlib.sdk.qchat.model.QChatChannel;

import java.util.List;


/**
 * 分页查询频道分类下的频道列表
 */
@com.netease.nimlib.biz.response.ResponseCommand(serviceId = 24, commandId = "120")
public class GetChannelsInCategoryByPageResponse extends QChatPagedResponse {

    private List<QChatChannel> channels;
    
    @Override
    public com.netease.nimlib.push.packet.pack.Unpack unpackBody(com.netease.nimlib.push.packet.pack.Unpack out) throws Exception {
        // Order matters: the base part precedes the count, and every read advances the same
        // stream.
        super.unpackBody(out);
        
        int channelCount = out.popInt();
        channels = new java.util.ArrayList<>();
        List<com.netease.nimlib.push.packet.marshal.PacketDecoder> channelList = new java.util.ArrayList<>();
        // With a count of 2, two records are read and two channels added; a non-positive count
        // adds none.
        for (int i = 0; i < channelCount; i++) {
            com.netease.nimlib.push.packet.marshal.PacketDecoder channel = com.netease.nimlib.push.packet.pack.PacketUtils.readProperty(out);
            channelList.add(channel);
            channels.add(QChatChannelImpl.fromPacket(channel));
        }

        com.netease.nimlib.push.packet.PacketHeader requestPacket = getHeader();
        if (requestPacket != null) {
            com.netease.nimlib.log.NimLog.logBanner("************ QChatGetChannelsInCategoryByPageResponse begin ****************");
            com.netease.nimlib.log.NimLog.logPacket(requestPacket.getServiceId(), requestPacket.getCommandId(),
                    new StringBuilder("code = ").append(getResCode()).toString());
            NimLog.log(requestPacket.getServiceId(), requestPacket.getCommandId(), "channelList", channelList);
            NimLog.logLine("************ QChatGetChannelsInCategoryByPageResponse end ****************");
        }
        
        return null;
    }

    public List<QChatChannel> getChannels() {
        // Null until unpackBody runs; the list is shared with the caller.
        return channels;
    }
}
