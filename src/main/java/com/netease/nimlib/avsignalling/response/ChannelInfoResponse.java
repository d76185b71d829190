/*
 * Decodes the channel-info reply for several service-15 commands. On success it reads one property
 * map, logs it when a header exists and parses the channel info from it, plus the member list for
 * some commands. On a failed response nothing is read, so both getters return null, and unpack
 * returns null in every case.
 */
package com.netease.nimlib.avsignalling.response;

import com.netease.nimlib.avsignalling.data.ChannelInfo;
import com.netease.nimlib.avsignalling.parser.SignallingParser;
import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.transport.response.ResponseMapping;

import java.util.ArrayList;

@ResponseMapping(service = 15, commands = {"1#2", "2#2", "4#2", "15#2"}) public class ChannelInfoResponse extends Packet
{
    private ChannelInfo channelInfo;
    private ArrayList<MemberInfo> members;


    @Override
    public Unpacker unpack(Unpacker unpacker) throws Exception
    {
        if (isSuccess())
        {
            PacketDecoder packetDecoder = PacketUtils.readProperty(unpacker);
            PacketHeader header = getHeader();

            // This check guards only the logging; parsing below runs whether or not a header is
            // present.
            if(header != null){
                ProtocolLog.logLine("************ CreateChannelResponse begin ****************");
                ProtocolLog.logMessage(header.sid(), header.cid(), new StringBuilder("code = ").append(getResponseCode()).toString());
                ProtocolLog.logProperty(header.sid(), header.cid(), "property", packetDecoder);
                ProtocolLog.logLine("************ CreateChannelResponse end ****************");
            }

            channelInfo = SignallingParser.parseChannelInfo(packetDecoder);
            // Only these commands carry the member list
            if (getCommand() == 2 || getCommand() == 4 || getCommand() == 15)
            {
                // For any other command members stays null, which the member-count query counts as
                // 0 and the member-list query passes on unchanged.
                members = SignallingParser.parseMembers(packetDecoder);
            }
        }
        return null;
    }

    public ArrayList<MemberInfo> getMembers()
    {
        return members;
    }

    public ChannelInfo getChannelInfo()
    {
        return channelInfo;
    }
}
