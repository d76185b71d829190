/*
 * Holds only the channel id and builds its one-tag property inside buildPacket, so each call packs
 * a fresh property. getChannelId returns the id the request was made for. The request goes out as
 * service 15, command 15.
 */
package com.netease.nimlib.avsignalling.request;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.push.packet.codec.Packer;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.biz.request.RequestBase;

/**
 * Asks for a channel's data and members; the answer is a ChannelInfoResponse, or 404 once the
 * server no longer has the channel.
 */
public class QueryChannelInfoRequest extends RequestBase
{
    private final String channelId;

    public QueryChannelInfoRequest(String channelId)
    {
        this.channelId = channelId;
    }

    public String getChannelId()
    {
        return channelId;
    }

    @Override
    public Packer buildPacket()
    {
        // Unlike the other signalling requests here, the property is not kept in a field; the only
        // state is the final channel id.
        PacketDecoder packet = new PacketDecoder();
        packet.put(3, channelId);
        Packer packer = new Packer();
        ProtocolLog.logLine("************ QueryChannelInfoRequest begin ****************");
        ProtocolLog.logProperty(getServiceId(), getCommandId(), "property", packet);
        ProtocolLog.logLine("************ QueryChannelInfoRequest end ****************");
        return packer.append(packet);
    }

    @Override
    public byte getServiceId()
    {
        return 15;
    }

    @Override
    public byte getCommandId()
    {
        return 15;
    }
}
