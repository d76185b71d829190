/*
 * Decodes the thread-messages answer. unpackBody lets the paged base read its paging block first,
 * then reads a count and that many tagged properties. It converts each property to a QChatMessage
 * through QChatMessageImpl.fromPacket.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.ResponseType;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.pack.Unpack;
import com.netease.nimlib.qchat.impl.QChatMessageImpl;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询消息串的消息 24:107: the paging block, then a count and that many message packets.
 */
@ResponseType(service = 24, command = "107")
public class GetThreadMessagesPacket extends QChatPagedResponse {

    private List<QChatMessage> messages;

    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        // The base must consume the paging block first, or the count would be read from the wrong
        // bytes.
        super.unpackBody(data);
        // A count of 0 reads no properties and leaves the packet list empty.
        int len = data.readInt();
        List<PacketDecoder> packets = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            packets.add(PacketUtils.readProperty(data));
        }
        messages = CollectionUtils.convert(packets, QChatMessageImpl::fromPacket);
        return null;
    }

    public List<QChatMessage> getMessages() {
        return messages;
    }
}
