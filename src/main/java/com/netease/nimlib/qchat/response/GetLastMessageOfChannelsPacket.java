/*
 * Decodes the service 24 command 121 reply into a map from channel id to that channel's latest
 * message. decode reads a count and then that many nested packets. It converts each packet to a
 * message and logs the status with the raw packets. Only then does it fill the map that
 * getLastMessages returns. The map is built after the whole buffer has been read, so it stays null
 * if decoding throws first.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.protocol.response.Response;
import com.netease.nimlib.push.packet.ResponseStatus;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.impl.QChatMessageImpl;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 批量查询覆盖分组最新消息
 */
@PacketCommand(service = 24, command = "121")
public class GetLastMessageOfChannelsPacket extends Response {

    private Map<Long, QChatMessage> lastMessages;

    @Override
    public Unpacker decode(Unpacker buffer) throws Exception {

        int len = buffer.readInt();
        // The count must not be negative, because ArrayList's capacity constructor rejects a
        // negative size.
        List<PacketDecoder> packets = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            PacketDecoder packet = PacketUtils.readPacket(buffer);
            packets.add(packet);
        }
        List<QChatMessage> messageList = CollectionUtils.convert(packets, QChatMessageImpl::fromPacket);
        ResponseStatus code = getResponseStatus();
        if (code != null) {
            NimLogger.banner("************ QChatGetLastMessageOfChannelsResponse begin ****************");
            NimLogger.log(code.getCode(), code.getMessage(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLogger.log(code.getCode(), code.getMessage(), "messageList", packets);
            NimLogger.banner("************ QChatGetLastMessageOfChannelsResponse end ****************");
        }
        lastMessages = new HashMap<>();
        for (QChatMessage m : messageList) {
            // Keys come from each message's channel id; if two messages share channel 7, the one
            // read later replaces the earlier one.
            lastMessages.put(m.getQChatChannelId(), m);
        }
        return null;
    }

    public Map<Long, QChatMessage> getLastMessages() {
        return lastMessages;
    }
}
