/*
 * Builds an invitation property once, in the constructor, from InviteParams. Channel, account,
 * request id and the offline flag are always written, custom info only when non-empty, and push
 * settings only when a push config is present. buildPacket names its log banners after the runtime
 * class, so a subclass that changes only getCommandId, such as the reject under command 8, logs
 * under its own name and sends the same body.
 */
package com.netease.nimlib.avsignalling.request;

import android.text.TextUtils;

import com.netease.nimlib.avsignalling.data.InviteParams;
import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.push.packet.codec.Packer;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;
import com.netease.nimlib.session.LocalExtensionCodec;

/**
 * Invites an account into a channel. Cancel, reject and accept carry the same invitation
 * parameters under their own commands.
 */
public class InviteRequest extends RequestBase
{
    private PacketDecoder packet;

    public InviteRequest(InviteParams params)
    {
        packet = new PacketDecoder();
        packet.put(3, params.getChannelId());
        packet.put(20, params.getAccount());
        packet.put(11, params.getRequestId());
        packet.put(21, params.isOfflineEnabled() ? 1 : 0);
        if (!TextUtils.isEmpty(params.getCustomInfo()))
        {
            packet.put(25, params.getCustomInfo());
        }
        SignallingPushConfig push = params.getPushConfig();
        // Without a push config none of tags 13 to 16 are written. With one, tags 13 to 15 are
        // always set, and tag 16 only when a payload exists, turned into JSON text by
        // LocalExtensionCodec.
        if (push != null)
        {
            packet.put(13, push.needPush ? 1 : 0);
            packet.put(14, push.pushTitle);
            packet.put(15, push.pushContent);
            if (push.pushPayload != null)
            {
                packet.put(16, LocalExtensionCodec.toJson(push.pushPayload));
            }
        }
    }

    @Override
    public Packer buildPacket()
    {
        Packer packer = new Packer();
        ProtocolLog.logLine("************ " + getClass().getSimpleName() + " begin ****************");
        ProtocolLog.logProperty(getServiceId(), getCommandId(), "property", packet);
        ProtocolLog.logLine("************ " + getClass().getSimpleName() + " end ****************");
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
        return 6;
    }
}
