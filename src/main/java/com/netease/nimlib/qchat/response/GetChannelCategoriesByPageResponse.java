/*
 * Decodes a paged list of channel categories, with QChatPagedResponse reading its paging fields
 * first. Then a count is read, and that many packed category records are each converted by
 * ChannelCategoryParser.fromPacket. The raw decoders are logged under categoryList with the
 * header's ids and the result code, and getCategories hands back the parsed list.
 */
package com.netease.nimlib.qchat.response;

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
 * 分页获取频道分组
 */
@ResponseCommand(serviceId = 24, commandId = "119")
public class GetChannelCategoriesByPageResponse extends QChatPagedResponse {

    private List<QChatChannelCategory> categories;

    @Override
    public PacketBuffer parseResponse(PacketBuffer buffer) throws Exception {
        // This call must come before the count read, since both read the same buffer in sequence.
        super.parseResponse(buffer);
        final int categoryCount = buffer.readInt();
        categories = new ArrayList<>();
        ArrayList<PacketDecoder> decoders = new ArrayList<>();
        // One decoder is read per category, in order, and the same decoder feeds both the log list
        // and the parser.
        for (int where = 0; where < categoryCount; where++) {
            PacketDecoder decoder = PacketUtils.readDecoder(buffer);
            decoders.add(decoder);
            QChatChannelCategory category = ChannelCategoryParser.fromPacket(decoder);
            categories.add(category);
        }
        PacketHeader packet = getHeader();
        if (packet != null) {
            NimLog.logLine("************ QChatGetChannelCategoriesByPageResponse begin ****************");
            NimLog.logPacket(packet.getServiceId(), packet.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLog.log(packet.getServiceId(), packet.getCommandId(), "categoryList", decoders);
            NimLog.logLine("************ QChatGetChannelCategoriesByPageResponse end ****************");
        }
        return null;
    }

    /**
     * Returns null if parseResponse has not run yet.
     */
    public List<QChatChannelCategory> getCategories() {
        return categories;
    }
}
