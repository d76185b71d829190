/*
 * Decodes the service 24 command 100 reply, a batch of messages looked up by id. decode reads a
 * count and that many nested packets, then converts the whole list with
 * QChatMessageImpl::fromPacket. It logs the status with the raw packets. Finally it passes the
 * same packets to QChatMessageCacheManager.postMessagesUpdate. getMessages returns the converted
 * list.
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
 * 按ID批量查询消息历史
 */
@PacketCommand(service = 24, command = "100")
public class GetMessageHistoryPacket extends Response {

    private List<QChatMessage> messages;

    @Override
    public Unpacker decode(Unpacker buffer) throws Exception {

        int len = buffer.readInt();
        // The count must be non-negative, since ArrayList's capacity constructor throws
        // IllegalArgumentException for a negative size.
        final List<PacketDecoder> packets = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            PacketDecoder packet = PacketUtils.readPacket(buffer);
            packets.add(packet);
        }
        messages = CollectionUtils.convert(packets, QChatMessageImpl::fromPacket);
        ResponseStatus code = getResponseStatus();
        if (code != null) {
            NimLogger.banner("************ QChatGetMessageHistoryByIdsResponse begin ****************");
            NimLogger.log(code.getCode(), code.getMessage(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLogger.log(code.getCode(), code.getMessage(), "messageList", packets);
            NimLogger.banner("************ QChatGetMessageHistoryByIdsResponse end ****************");
        }
        // This runs after conversion and logging and does not depend on the result code. It
        // receives the raw decoders rather than the converted messages.
        QChatMessageCacheManager.getInstance().postMessagesUpdate(packets);
        return null;
    }

    public List<QChatMessage> getMessages() {
        return messages;
    }
}
