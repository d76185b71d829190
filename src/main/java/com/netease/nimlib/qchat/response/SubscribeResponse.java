/*
 * Decodes the reply to a subscribe request as a list of unread summaries. unpack reads a count,
 * then that many property blocks, converting each with QChatUnreadInfoImpl.fromPacket as it goes.
 * The raw blocks are collected beside the parsed ones only so the log can show what was received;
 * getUnreadInfoList returns just the parsed list.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.net.response.ResponseId;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.qchat.impl.QChatUnreadInfoImpl;
import com.netease.nimlib.sdk.qchat.model.QChatUnreadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅请求应答
 */
@ResponseId(service = 24, command = "15")
public class SubscribeResponse extends Packet {

    /**
     * Null until unpack runs; then one entry per property block, in buffer order.
     */
    private List<QChatUnreadInfo> unreadInfoList;

    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        // The count leads the body; for example 2 means two property blocks follow, and 0 or less
        // leaves both lists empty.
        int size = buffer.readInt();
        unreadInfoList = new ArrayList<>();
        // Local to this call and used only for the log line.
        List<PacketDecoder> decoderList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            PacketDecoder decoder = PacketUtils.readProperty(buffer);
            decoderList.add(decoder);
            // Parsed inside the loop, so a failure in fromPacket stops reading the rest of the
            // blocks.
            unreadInfoList.add(QChatUnreadInfoImpl.fromPacket(decoder));
        }
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatSubscribeResponse begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLog.log(info.getServiceId(), info.getCommandId(), "unreadInfoList", decoderList);
            NimLog.logLine("************ QChatSubscribeResponse end ****************");
        }
        return null;
    }

    public List<QChatUnreadInfo> getUnreadInfoList() {
        return unreadInfoList;
    }
}
