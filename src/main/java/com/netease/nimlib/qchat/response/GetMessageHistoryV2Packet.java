/*
 * Decodes the service 24 command 16 reply, a batch of history messages, in the same order as the
 * by-id history reply. It reads a count, then that many nested packets, and converts them all with
 * QChatMessageImpl::fromPacket. It then logs, and last it posts the packets to the message cache.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.protocol.response.Response;
import com.netease.nimlib.push.packet.ResponseStatus;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.message2.QChatMessageCacheManager;
import com.netease.nimlib.qchat.impl.QChatMessageImpl;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量查询消息历史
 */
@PacketCommand(service = 24, command = "16")
public class GetMessageHistoryV2Packet extends Response {

    private List<QChatMessage> messages;

    @Override
    public Unpacker decode(Unpacker buffer) throws Exception {

        int len = buffer.readInt();
        // A negative count would make this capacity constructor throw, so the count is expected to
        // be zero or more; zero yields an empty message list.
        final List<PacketDecoder> packets = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            PacketDecoder packet = PacketUtils.readPacket(buffer);
            packets.add(packet);
        }
        messages = CollectionUtils.convert(packets, QChatMessageImpl::fromPacket);
        ResponseStatus code = getResponseStatus();
        if (code != null) {
            NimLogger.banner("************ QChatGetMessageHistoryResponse begin ****************");
            NimLogger.log(code.getCode(), code.getMessage(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLogger.log(code.getCode(), code.getMessage(), "messageList", packets);
            NimLogger.banner("************ QChatGetMessageHistoryResponse end ****************");
        }
        // The cache update is sent for every decoded reply, even when the status is absent or an
        // error, and it uses the packets, not the messages.
        QChatMessageCacheManager.getInstance().postMessagesUpdate(packets);
        return null;
    }

    public List<QChatMessage> getMessages() {
        return messages;
    }
}
