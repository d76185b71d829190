/*
 * Stand-in for the NetEase IM SDK (not served): asks the signalling service (15) for a cached
 * channel's data and members again (command 15), and updates the channel manager's cache with the
 * answer, or drops the channel once the server no longer has it.
 */
package com.netease.nimlib.avsignalling.request;

import com.netease.nimlib.avsignalling.channel.ChannelManager;
import com.netease.nimlib.avsignalling.response.ChannelInfoResponse;
import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

public class ChannelRequest extends RequestBase {

    private final String channelId;

    public ChannelRequest(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public byte getServiceId() {
        return 15;
    }

    @Override
    public byte getCommandId() {
        return 15;
    }

    @Override
    public Packet buildPacket() {
        PacketDecoder properties = new PacketDecoder();
        properties.put(3, channelId);
        Packet packet = new Packet();
        packet.setBody(properties);
        return packet;
    }

    public void onResponse(ChannelInfoResponse response) {
        if (response.isSuccess()) {
            ChannelManager.getInstance().updateChannel(new ChannelFullInfo(response.getChannelInfo(), response.getMembers()));
        } else if (response.getResponseCode() == 404) {
            ChannelManager.getInstance().removeChannel(channelId);
        }
    }
}
