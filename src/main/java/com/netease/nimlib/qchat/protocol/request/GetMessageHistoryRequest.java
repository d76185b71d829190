package com.netease.nimlib.qchat.protocol.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;

/**
 * Asks for a channel's messages: server id under tag 1, channel id under tag 2, and at most tag 3
 * of them (all when absent), oldest first; the answer is GetMessageHistoryV2Packet.
 */
public class GetMessageHistoryRequest extends RequestBase {
    private final PacketDecoder property;

    /**
     * The caller builds the property with its tags; it is sent as the body with nothing added.
     */
    public GetMessageHistoryRequest(PacketDecoder property) {
        this.property = property;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.setBody(property);

        LogUtils.logHeader("************ GetMessageHistoryRequest begin ****************");
        LogUtils.log(getServiceId(), getCommandId(), "property", property);
        LogUtils.logHeader("************ GetMessageHistoryRequest end ****************");
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        // Service 24 with command 16 selects the message history query.
        return 16;
    }
}
