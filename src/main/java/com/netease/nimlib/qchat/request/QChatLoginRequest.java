/*
 * Sends a login request whose body is a PacketDecoder of login properties built by the caller.
 * buildPacket puts it into a new Packet and logs it between begin and end banners. The constructor
 * keeps the reference it is given, so the caller's changes up to the buildPacket call appear in
 * the packet.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.biz.response.Packet;

public class QChatLoginRequest extends RequestBase {
    private PacketDecoder loginProperty;

    public QChatLoginRequest(PacketDecoder loginProperty) {
        this.loginProperty = loginProperty;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.setBody(loginProperty);

        LogUtils.logHeader("************ QChatLoginRequest begin ****************");
        LogUtils.log(getServiceId(), getCommandId(), "loginProperty = ", loginProperty);
        LogUtils.logHeader("************ QChatLoginRequest end ****************");
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        // Every log line written by buildPacket is tagged with this command id 2 and service id
        // 24.
        return 2;
    }
}
