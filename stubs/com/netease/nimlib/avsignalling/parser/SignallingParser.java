/* Stand-in for the NetEase IM SDK (not served): reads a signalling answer's channel and members, through ChannelPacketParser. */
package com.netease.nimlib.avsignalling.parser;

import com.netease.nimlib.avsignalling.data.ChannelInfo;
import com.netease.nimlib.avsignalling.parse.ChannelPacketParser;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.ArrayList;

public final class SignallingParser {

    private SignallingParser() {}

    public static ChannelInfo parseChannelInfo(PacketDecoder decoder) {
        return new ChannelInfo(ChannelPacketParser.parseChannelBaseInfo(decoder));
    }

    public static ArrayList<MemberInfo> parseMembers(PacketDecoder decoder) {
        return ChannelPacketParser.parseMembers(decoder);
    }
}
