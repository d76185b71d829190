/*
 * Decodes the reply that lists a user's push settings. unpackBody reads a count and that many
 * property blocks, turns each block into a QChatUserPushConfig, and keeps the list for
 * getPushConfigs. The raw decoders are collected only so the log lines can print them. unpackBody
 * must run before getPushConfigs, which returns null until then.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.pack.Unpack;
import com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType;
import com.netease.nimlib.sdk.qchat.model.QChatUserPushConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询用户推送设置应答: a count, then one property block per setting (tag 1 server id, tag 2
 * channel id, tag 3 push message type).
 */
public class GetUserPushConfigsPacket extends Packet {

    private List<QChatUserPushConfig> pushConfigs;

    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        // A count of 0 leaves an empty list, not null.
        int count = data.readInt();
        pushConfigs = new ArrayList<>();
        List<PacketDecoder> decoders = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            PacketDecoder decoder = PacketUtils.readProperty(data);
            decoders.add(decoder);
            // Keys 1 and 2 are read as longs, and key 3 as an integer mapped through
            // QChatPushMsgType.typeOfValue; e.g. a block {1:10, 2:20, 3:v} yields server 10,
            // channel 20 and the type for v.
            pushConfigs.add(new QChatUserPushConfig(decoder.getLong(1), decoder.getLong(2), QChatPushMsgType.typeOfValue(decoder.getInteger(3))));
        }
        PacketHeader header = getHeader();
        // Logging is skipped when no header is set, and the parsed list does not depend on it.
        if (header != null) {
            NimLog.logLine("************ QChatGetUserPushConfigsResponse begin ****************");
            NimLog.log(header.getServiceId(), header.getCommandId(), "code = " + getResCode());
            NimLog.log(header.getServiceId(), header.getCommandId(), "pushConfigList", decoders);
            NimLog.logLine("************ QChatGetUserPushConfigsResponse end ****************");
        }
        return null;
    }

    public List<QChatUserPushConfig> getPushConfigs() {
        return pushConfigs;
    }
}
