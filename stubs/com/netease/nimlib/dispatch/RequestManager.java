/*
 * Stand-in for the NetEase IM SDK (not served): sends a request over the in-process link to the IM
 * stand-in's server, reads the answer with the class whose @ResponseMapping names its service and
 * command, and hands it back to the request that asked.
 */
package com.netease.nimlib.dispatch;

import com.netease.nimlib.avsignalling.request.ChannelRequest;
import com.netease.nimlib.avsignalling.response.ChannelInfoResponse;
import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.log.core.logger.Logger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.standin.ImServer;
import com.netease.nimlib.transport.response.ResponseMapping;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();

    /** The answer classes the link can read */
    private static final List<Class<? extends Packet>> ANSWERS = List.of(ChannelInfoResponse.class);

    private final AtomicInteger mTag = new AtomicInteger();

    private RequestManager() {}

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void send(RequestBase request) {
        PacketHeader header = request.getHeader();
        header.setTag((short) mTag.incrementAndGet());
        byte[] body = request.buildPacket().getBuffer().array();
        Packet answer = ImServer.getInstance().serveSignalling(header, PacketUtils.readProperty(new PacketBuffer(body)));
        try {
            Packet read = read(answer);
            if (request instanceof ChannelRequest && read instanceof ChannelInfoResponse) {
                ((ChannelRequest) request).onResponse((ChannelInfoResponse) read);
            }
        } catch (Exception e) {
            Logger.error("RequestManager", "answer to " + header.getDetail() + " unreadable: " + e);
        }
    }

    private Packet read(Packet answer) throws Exception {
        PacketHeader header = answer.getHeader();
        for (Class<? extends Packet> type : ANSWERS) {
            ResponseMapping mapping = type.getAnnotation(ResponseMapping.class);
            if (mapping.service() != header.getServiceId()) {
                continue;
            }
            for (String command : mapping.commands()) {
                if (command.startsWith(header.getCommandId() + "#")) {
                    Packet read = type.getDeclaredConstructor().newInstance();
                    read.setHeader(header);
                    read.unpack(new Unpacker(answer.getBuffer().array()));
                    return read;
                }
            }
        }
        return answer;
    }
}
