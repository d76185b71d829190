/*
 * Stand-in for the NetEase IM SDK (not served): sends a request over the in-process link to the IM
 * stand-in's server, reads the answer with the class whose @ResponseMapping names its service and
 * command, and hands it back to the request that asked.
 */
package com.netease.nimlib.transport;

import com.netease.nimlib.avsignalling.channel.ChannelManager;
import com.netease.nimlib.avsignalling.request.QueryChannelInfoRequest;
import com.netease.nimlib.avsignalling.response.ChannelInfoResponse;
import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.log.core.logger.Logger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.service.RequestCallback;
import com.netease.nimlib.standin.ImServer;
import com.netease.nimlib.transport.callback.CallbackRequest;
import com.netease.nimlib.transport.response.ResponseMapping;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestDispatcher {

    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    /** The answer classes the link can read */
    private static final List<Class<? extends Packet>> ANSWERS = List.of(ChannelInfoResponse.class);

    private final AtomicInteger mTag = new AtomicInteger();

    protected RequestDispatcher() {}

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public void send(RequestBase request) {
        send(new CallbackRequest(request));
    }

    public void send(CallbackRequest callbackRequest) {
        PacketHeader header = callbackRequest.getRequest().getHeader();
        header.setTag((short) mTag.incrementAndGet());
        byte[] body = callbackRequest.getRequest().buildPacket().getBuffer().array();
        Packet answer = ImServer.getInstance().serveSignalling(header, PacketUtils.readProperty(new PacketBuffer(body)));
        Packet read;
        try {
            read = read(answer);
        } catch (Exception e) {
            Logger.error("RequestDispatcher", "answer to " + header.getDetail() + " unreadable: " + e);
            return;
        }
        callbackRequest.onResponse(read);
    }

    /**
     * An answer's own handling: a channel query's answer refreshes the channel manager's cache (or
     * drops a channel the server no longer has), and the request's callback gets the result code
     * with the channel a channel answer carries (with its members for a join).
     */
    public void handle(RequestBase request, Packet answer) {
        ChannelInfoResponse channel = answer instanceof ChannelInfoResponse ? (ChannelInfoResponse) answer : null;
        if (channel != null && answer.getCommand() == 15) {
            if (answer.isSuccess()) {
                ChannelManager.getInstance().updateChannel(new ChannelFullInfo(channel.getChannelInfo(), channel.getMembers()));
            } else if (answer.getResponseCode() == 404 && request instanceof QueryChannelInfoRequest) {
                ChannelManager.getInstance().removeChannel(((QueryChannelInfoRequest) request).getChannelId());
            }
        }
        RequestCallback callback = request.getCallback();
        if (callback == null) {
            return;
        }
        if (channel != null && answer.isSuccess()) {
            callback.setResult(answer.getCommand() == 4 ? new ChannelFullInfo(channel.getChannelInfo(), channel.getMembers()) : channel.getChannelInfo());
        }
        callback.setResultCode(answer.getResponseCode()).send();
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
