/*
 * Decodes a non-paged batch of channel categories whose buffer begins with a count, followed by
 * that many packed records. ChannelCategoryParser.fromPacket converts each record into a
 * QChatChannelCategory. The decoders are gathered for a single log entry tagged with the header's
 * service and command ids, and getCategories gives callers the parsed list.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.ResponseCommand;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.impl.ChannelCategoryParser;
import com.netease.nimlib.sdk.qchat.model.QChatChannelCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量获取频道分组
 */
@ResponseCommand(serviceId = 24, commandId = "112")
public class GetChannelCategoriesResponse extends Packet {

    private List<QChatChannelCategory> categories;

    @Override
    public PacketBuffer parseResponse(PacketBuffer buffer) throws Exception {
        // The count is read first because no parent parsing comes before it; zero or a negative
        // value skips the loop and leaves an empty list.
        final int length = buffer.readInt();
        categories = new ArrayList<>();
        ArrayList<PacketDecoder> decoders = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            PacketDecoder decoder = PacketUtils.readDecoder(buffer);
            decoders.add(decoder);
            QChatChannelCategory category = ChannelCategoryParser.fromPacket(decoder);
            categories.add(category);
        }
        PacketHeader packet = getHeader();
        if (packet != null) {
            // The begin and end lines keep this packet's log entries grouped together, and the
            // block runs only when a header exists.
            NimLog.logLine("************ QChatGetChannelCategoriesResponse begin ****************");
            NimLog.logPacket(packet.getServiceId(), packet.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLog.log(packet.getServiceId(), packet.getCommandId(), "channelList", decoders);
            NimLog.logLine("************ QChatGetChannelCategoriesResponse end ****************");
        }
        return null;
    }

    public List<QChatChannelCategory> getCategories() {
        return categories;
    }
}
