/*
 * Decodes the reply to a batch channel lookup. The body begins with a channel count, with no
 * paging fields, followed by that many property records. Each record is converted by
 * QChatChannelImpl.fromPacket and kept in order for getChannels, and the raw records are logged
 * when a header is available.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.qchat.impl.QChatChannelImpl;
import com.netease.nimlib.sdk.qchat.model.QChatChannel;

import java.util.List;


/**
 * 批量获取频道信息
 */
@com.netease.nimlib.biz.response.ResponseCommand(serviceId = 24, commandId = "51")
public class GetChannelsResponse extends com.netease.nimlib.biz.response.Packet {

    private List<QChatChannel> channels;

    @Override
    public com.netease.nimlib.push.packet.pack.Unpack unpackBody(com.netease.nimlib.push.packet.pack.Unpack out) throws Exception {
        // First value in the body; it alone decides how many records the loop reads.
        int channelCount = out.popInt();
        // A fresh list on each decode, so nothing from an earlier call remains.
        channels = new java.util.ArrayList<>();
        List<com.netease.nimlib.push.packet.marshal.PacketDecoder> channelList = new java.util.ArrayList<>();
        for (int i = 0; i < channelCount; i++) {
            com.netease.nimlib.push.packet.marshal.PacketDecoder channel = com.netease.nimlib.push.packet.pack.PacketUtils.readProperty(out);
            channelList.add(channel);
            channels.add(QChatChannelImpl.fromPacket(channel));
        }

        // A missing header only suppresses logging; the decoded channels are already stored.
        com.netease.nimlib.push.packet.PacketHeader requestPacket = getHeader();
        if (requestPacket != null) {
            com.netease.nimlib.log.NimLog.logBanner("************ QChatGetChannelsResponse begin ****************");
            com.netease.nimlib.log.NimLog.logPacket(requestPacket.getServiceId(), requestPacket.getCommandId(), new StringBuilder("code = ").append(getResCode()).toString());
            NimLog.log(requestPacket.getServiceId(), requestPacket.getCommandId(), "channelList", channelList);
            NimLog.logLine("************ QChatGetChannelsResponse end ****************");
        }

        return null;
    }

    public List<QChatChannel> getChannels() {
        // Null before unpackBody.
        return channels;
    }
}
