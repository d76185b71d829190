/*
 * Decodes the paged service 24 command 35 reply into QChatServer objects. It first lets
 * QChatPagedResponse decode the same buffer, then reads a count and that many nested packets. It
 * converts each packet with ServerImpl.fromPacket and keeps the decoder for the log. The status
 * and raw decoders are logged afterwards, and getServers returns the list.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.push.packet.ResponseStatus;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.impl.ServerImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServer;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页查询圈组信息
 */
@PacketCommand(service = 24, command = "35")
public class GetServersByPagePacket extends QChatPagedResponse {

    private List<QChatServer> servers;

    @Override
    public Unpacker decode(Unpacker buffer) throws Exception {
        // This call must come first, because the buffer is read in sequence and the server count
        // sits after whatever the parent consumes. Its returned value is ignored.
        super.decode(buffer);
        int len = buffer.readInt();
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
            NimLogger.banner("************ QChatGetServersByPageResponse begin ****************");
            NimLogger.log(code.getCode(), code.getMessage(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLogger.log(code.getCode(), code.getMessage(), "serverList", serverDecoders);
            NimLogger.banner("************ QChatGetServersByPageResponse end ****************");
        }
        return null;
    }

    public List<QChatServer> getServers() {
        return servers;
    }
}
