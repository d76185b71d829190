/*
 * Decodes the service 24 command 108 reply into ThreadMessageRef values. decode reads a count,
 * then reads each nested packet in turn. It pulls four tagged fields from the packet directly,
 * with no fromPacket helper, and builds one ref per packet. The raw packets are logged with the
 * status afterwards, and getMessageThreadInfos returns the refs in wire order.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.protocol.response.Response;
import com.netease.nimlib.push.packet.ResponseStatus;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.impl.ThreadMessageRef;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量查询引用关系 24:108
 */
@PacketCommand(service = 24, command = "108")
public class GetMessageThreadInfosPacket extends Response {

    private List<ThreadMessageRef> messageThreadInfos;

    @Override
    public Unpacker decode(Unpacker buffer) throws Exception {
        int len = buffer.readInt();
        this.messageThreadInfos = new ArrayList<>();
        List<PacketDecoder> packets = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            PacketDecoder packet = PacketUtils.readPacket(buffer);
            packets.add(packet);
            // Tags 1 to 4 hold an int and three longs, passed to ThreadMessageRef in that order.
            // Swapping tags 2 to 4 would mix up the ids without any error, since all three are
            // longs.
            int type = packet.readInt(1);
            long serverId = packet.readLong(2);
            long channelId = packet.readLong(3);
            long messageId = packet.readLong(4);
            messageThreadInfos.add(new ThreadMessageRef(type, serverId, channelId, messageId));
        }
        ResponseStatus code = getResponseStatus();
        if (code != null) {
            NimLogger.banner("************ QChatGetMessageThreadInfosResponse begin ****************");
            NimLogger.log(code.getCode(), code.getMessage(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLogger.log(code.getCode(), code.getMessage(), "messageThreadInfos", packets);
            NimLogger.banner("************ QChatGetMessageThreadInfosResponse end ****************");
        }
        return null;
    }

    public List<ThreadMessageRef> getMessageThreadInfos() {
        return messageThreadInfos;
    }
}
