/*
 * Packs a channel-creation request. The constructor stores the type under tag 1 and the optional
 * name and extension under tags 7 and 6. buildPacket logs the property between banner lines and
 * appends it as the whole body, which goes out as service 15, command 1.
 */
package com.netease.nimlib.avsignalling.request;

import android.text.TextUtils;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.push.packet.codec.Packer;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.biz.request.RequestBase;

/**
 * Creates a channel of the given type (1 audio, 2 video), with an optional name and extension; the
 * answer is a ChannelInfoResponse with the new channel.
 */
public class CreateChannelRequest extends RequestBase
{
    private PacketDecoder packet;

    public CreateChannelRequest(int type, String channelName, String channelExt)
    {
        packet = new PacketDecoder();
        packet.put(1, type);
        // Null and empty are treated alike: either omits tag 7, so an empty name is never sent,
        // and the same holds for the extension under tag 6.
        if (!TextUtils.isEmpty(channelName))
        {
            packet.put(7, channelName);
        }
        if (!TextUtils.isEmpty(channelExt))
        {
            packet.put(6, channelExt);
        }
    }

    @Override
    public Packer buildPacket()
    {
        Packer packer = new Packer();
        ProtocolLog.logLine("************ CreateChannelRequest begin ****************");
        ProtocolLog.logProperty(getServiceId(), getCommandId(), "property", packet);
        ProtocolLog.logLine("************ CreateChannelRequest end ****************");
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
        return 1;
    }
}
