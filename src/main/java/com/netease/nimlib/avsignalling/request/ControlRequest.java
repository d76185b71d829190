/*
 * Builds a signalling control request. The constructor fills one tagged property with the channel
 * id and, when given, the target account and custom text. buildPacket later logs that property and
 * appends it to a fresh Packer, and service 15 with command 10 routes it.
 */
package com.netease.nimlib.avsignalling.request;

import android.text.TextUtils;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.push.packet.codec.Packer;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.biz.request.RequestBase;

/**
 * Sends custom control info in a channel, to one account or, without one, to every other member.
 */
public class ControlRequest extends RequestBase
{
    private PacketDecoder packet;

    public ControlRequest(String channelId, String account, String customInfo)
    {
        packet = new PacketDecoder();
        packet.put(3, channelId);
        // A null or empty account leaves tag 20 unset, and that is the case with no account; an
        // empty custom text likewise omits tag 25.
        if (!TextUtils.isEmpty(account))
        {
            packet.put(20, account);
        }
        if (!TextUtils.isEmpty(customInfo))
        {
            packet.put(25, customInfo);
        }
    }

    @Override
    public Packer buildPacket()
    {
        Packer packer = new Packer();
        ProtocolLog.logLine("************ ControlRequest begin ****************");
        ProtocolLog.logProperty(getServiceId(), getCommandId(), "property", packet);
        ProtocolLog.logLine("************ ControlRequest end ****************");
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
        return 10;
    }
}
