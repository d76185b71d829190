/*
 * Logs a logout request under service 24, command 4, and builds no packet.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.biz.response.Packet;

public class QChatLogoutRequest extends RequestBase {
    @Override
    public Packet buildPacket() {
        LogUtils.logHeader("************ QChatLogoutRequest begin ****************");
        LogUtils.log(getServiceId(), getCommandId(), "");
        LogUtils.logHeader("************ QChatLogoutRequest end ****************");
        // No packet is built for logout: buildPacket writes its log lines and then returns null
        // instead of a Packet with a body.
        return null;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 4;
    }
}
