package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.QChatCore;

/**
 * 将回包的 errorCode 交由 QChatCore 处理
 */
public class ErrorCodeHandler extends BaseHandler {
    @Override
    public void handleResponse(Packet packet) {
        // Every packet routed here ends in onLogoutResult with its result code, whether or not it
        // succeeded.
        QChatCore.getInstance().onLogoutResult(packet.getResultCode());
    }
}
