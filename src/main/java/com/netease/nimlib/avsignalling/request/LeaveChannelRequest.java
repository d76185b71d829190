/*
 * Packs a leave-channel request. The constructor writes the channel id under tag 3, the notify
 * flag as 1 or 0 under tag 22, and custom text under tag 25 only when non-empty. buildPacket logs
 * and appends that property as service 15, command 5.
 */
package com.netease.nimlib.avsignalling.request;

import android.text.TextUtils;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.push.packet.codec.Packer;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.biz.request.RequestBase;

/**
 * Leaves a channel; the flag asks the server to tell the other members.
 */
public class LeaveChannelRequest extends RequestBase
{
    private PacketDecoder packet;

    public LeaveChannelRequest(String channelId, boolean notify, String custom)
    {
        packet = new PacketDecoder();
        packet.put(3, channelId);
        // Tag 22 is always present, so false is sent explicitly as 0 rather than left out.
        packet.put(22, notify ? 1 : 0);
        if (!TextUtils.isEmpty(custom))
        {
            packet.put(25, custom);
        }
    }

    @Override
    public Packer buildPacket()
    {
        Packer packer = new Packer();
        ProtocolLog.logLine("************ LeaveChannelRequest begin ****************");
        ProtocolLog.logProperty(getServiceId(), getCommandId(), "property", packet);
        ProtocolLog.logLine("************ LeaveChannelRequest end ****************");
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
        return 5;
    }
}
