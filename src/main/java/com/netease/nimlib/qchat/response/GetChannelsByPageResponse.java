/*
 * Decodes one page of channels. After the paged base class consumes its fields, a channel count is
 * popped and that many records are read. QChatChannelImpl.fromPacket turns each record into a
 * QChatChannel, and getChannels returns them in the order they arrived.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.qchat.impl.QChatChannelImpl;
import com.netease.nimlib.sdk.qchat.model.QChatChannel;

import java.util.List;


/**
 * 分页获取频道列表
 */
@com.netease.nimlib.biz.response.ResponseCommand(serviceId = 24, commandId = "52")
public class GetChannelsByPageResponse extends QChatPagedResponse {
    private List<QChatChannel> channels;

    @Override
    public com.netease.nimlib.push.packet.pack.Unpack unpackBody(com.netease.nimlib.push.packet.pack.Unpack out) throws Exception {
        // Must precede popInt, since the base fields come first in the sequential stream.
        super.unpackBody(out);
        int channelCount = out.popInt();

        // Assigned even when the count is 0, so after decoding getChannels returns an empty list
        // rather than null.
        channels = new java.util.ArrayList<>();
        // Raw records are kept only for the log call below.
        List<com.netease.nimlib.push.packet.marshal.PacketDecoder> channelList = new java.util.ArrayList<>();
        for (int i = 0; i < channelCount; i++) {
            com.netease.nimlib.push.packet.marshal.PacketDecoder channel = com.netease.nimlib.push.packet.pack.PacketUtils.readProperty(out);
            channelList.add(channel);
            channels.add(QChatChannelImpl.fromPacket(channel));
        }

        com.netease.nimlib.push.packet.PacketHeader requestPacket = getHeader();
        if (requestPacket != null) {
            com.netease.nimlib.log.NimLog.logBanner("************ QChatGetChannelsByPageResponse begin ****************");
            com.netease.nimlib.log.NimLog.logPacket(requestPacket.getServiceId(), requestPacket.getCommandId(), new StringBuilder("code = ").append(getResCode()).toString());
            NimLog.log(requestPacket.getServiceId(), requestPacket.getCommandId(), "channelList", channelList);
            NimLog.logLine("************ QChatGetChannelsByPageResponse end ****************");
        }

        return null;
    }

    public List<QChatChannel> getChannels() {
        return channels;
    }
}
