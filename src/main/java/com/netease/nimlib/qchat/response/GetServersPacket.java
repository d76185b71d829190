/*
 * Decodes the service 24 command 34 reply into QChatServer objects, like the command 35 reply but
 * with no paging step before the list. decode reads a count, then each nested packet in turn. It
 * converts each packet with ServerImpl.fromPacket and keeps the decoder to log. After the loop it
 * logs the status and raw decoders, and getServers returns the list in wire order.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.protocol.response.Response;
import com.netease.nimlib.push.packet.ResponseStatus;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.impl.ServerImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServer;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取圈组response
 */
@PacketCommand(service = 24, command = "34")
public class GetServersPacket extends Response {

    private List<QChatServer> servers;

    @Override
    public Unpacker decode(Unpacker buffer) throws Exception {
        int len = buffer.readInt();
        // The list is replaced on each decode, and a count of zero or less gives an empty list.
        // The list is filled before the status is checked.
        servers = new ArrayList<>();
        List<PacketDecoder> serverDecoders = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            PacketDecoder packet = PacketUtils.readPacket(buffer);
            serverDecoders.add(packet);
            QChatServer server = ServerImpl.fromPacket(packet);
            servers.add(server);
        }
        ResponseStatus code = getResponseStatus();
        if (code != null) {
            NimLogger.banner("************ QChatGetServersResponse begin ****************");
            NimLogger.log(code.getCode(), code.getMessage(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLogger.log(code.getCode(), code.getMessage(), "serverList", serverDecoders);
            NimLogger.banner("************ QChatGetServersResponse end ****************");
        }
        return null;
    }

    public List<QChatServer> getServers() {
        return servers;
    }
}
