/*
 * Handles the server reply to accepting a server join application. unpackBody reads nothing from
 * the body stream; when a packet header is present, it only writes the result code to the log
 * between banner lines.
 */
package com.netease.nimlib.qchat.response;


/**
 * 同意加入服务器的申请
 */
@com.netease.nimlib.biz.response.ResponseCommand(serviceId = 24, commandId = "40")
public class AcceptServerApplyResponse extends com.netease.nimlib.biz.response.Packet {

    @Override
    public com.netease.nimlib.push.packet.pack.Unpack unpackBody(com.netease.nimlib.push.packet.pack.Unpack out) throws Exception {
        com.netease.nimlib.push.packet.PacketHeader requestPacket = getHeader();
        // With no header the method still succeeds; only the logging is skipped.
        if (requestPacket != null) {
            com.netease.nimlib.log.NimLog.logBanner("************ QChatAcceptServerApplyResponse begin ****************");
            com.netease.nimlib.log.NimLog.logPacket(requestPacket.getServiceId(), requestPacket.getCommandId(), new StringBuilder("code = ").append(getResCode()).toString());
            com.netease.nimlib.log.NimLog.logBanner("************ QChatAcceptServerApplyResponse end ****************");
        }

        return null;
    }
}
