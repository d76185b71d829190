/*
 * Builds a request whose body is a property set holding the channel id, the remove flag as 1 or 0,
 * and an optional custom string. buildPacket logs that set between marker lines and appends it to
 * a new Packer. The service and command ids are fixed at 15 and 3.
 */
package com.netease.nimlib.avsignalling.request;

import android.text.TextUtils;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.push.packet.codec.Packer;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.biz.request.RequestBase;

/**
 * Closes a channel for every member; the flag asks the server to drop the channel's record.
 */
public class CloseChannelRequest extends RequestBase
{
    private PacketDecoder packet;

    public CloseChannelRequest(String channelId, boolean removeRecord, String custom)
    {
        // The property set is filled once here and reused by every buildPacket call.
        packet = new PacketDecoder();
        packet.put(3, channelId);
        packet.put(22, removeRecord ? 1 : 0);
        // A null or empty custom string is left out of the packet entirely.
        if (!TextUtils.isEmpty(custom))
        {
            packet.put(25, custom);
        }
    }

    @Override
    public Packer buildPacket()
    {
        Packer packer = new Packer();
        ProtocolLog.logLine("************ CloseChannelRequest begin ****************");
        // The log line uses the same service and command ids this request reports.
        ProtocolLog.logProperty(getServiceId(), getCommandId(), "property", packet);
        ProtocolLog.logLine("************ CloseChannelRequest end ****************");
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
        return 3;
    }
}
