/*
 * Builds the join-channel request: the constructor fills a tagged property map, and buildPacket
 * logs that map and appends it as the only payload, sent with service id 15 and command id 4.
 */
package com.netease.nimlib.avsignalling.request;

import android.text.TextUtils;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.push.packet.codec.Packer;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.biz.request.RequestBase;

public class JoinChannelRequest extends RequestBase
{
    private PacketDecoder packet;

    public JoinChannelRequest(String channelId, String accountId, long uid, boolean openRecord, String customInfo, Long expire)
    {
        packet = new PacketDecoder();
        packet.put(3, channelId);
        packet.put(20, accountId);
        // Tags 3, 20 and 21 are always written. The optional tags below appear only for uid > 0,
        // non-empty customInfo and non-null expire. For example, uid 0 with null expire and null
        // customInfo sends just tags 3, 20 and 21.
        packet.put(21, openRecord ? 1 : 0);
        if (uid > 0)
        {
            packet.put(23, uid);
        }
        if (!TextUtils.isEmpty(customInfo))
        {
            packet.put(25, customInfo);
        }
        if (expire != null)
        {
            packet.put(26, expire.longValue());
        }
    }

    @Override
    public Packer buildPacket()
    {
        Packer packer = new Packer();
        ProtocolLog.logLine("************ JoinChannelRequest begin ****************");
        ProtocolLog.logProperty(getServiceId(), getCommandId(), "property", packet);
        ProtocolLog.logLine("************ JoinChannelRequest end ****************");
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
        return 4;
    }
}
