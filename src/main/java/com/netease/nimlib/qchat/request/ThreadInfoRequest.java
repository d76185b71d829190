package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.qchat.impl.MessageThreadKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 批量查询引用关系 24:108; each message asked goes as one property block, tag 3 its channel id and
 * tag 4 its server message id, the tags the answer's items carry them under.
 */
public class ThreadInfoRequest extends RequestBase {
    private final Map<MessageThreadKey, String> threadKeys;

    /**
     * The keys map each message asked to the id its thread info is returned under.
     */
    public ThreadInfoRequest(Map<MessageThreadKey, String> threadKeys) {
        this.threadKeys = threadKeys;
    }

    /**
     * The request does not send the map values; they are read back through this getter to match
     * each answer item to its id.
     */
    public Map<MessageThreadKey, String> getThreadKeys() {
        return threadKeys;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        // Sized to the key count; an empty map sends an empty list.
        List<PacketDecoder> decoderList = new ArrayList<>(threadKeys.size());
        // One block per key, in the map's key order; only the two ids are sent.
        for (MessageThreadKey key : threadKeys.keySet()) {
            PacketDecoder packetDecoder = new PacketDecoder();
            packetDecoder.putLong(3, key.getChannelId());
            packetDecoder.putLong(4, key.getMsgIdServer());
            decoderList.add(packetDecoder);
        }
        PacketUtils.attachList(packet, decoderList);
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 108;
    }
}
