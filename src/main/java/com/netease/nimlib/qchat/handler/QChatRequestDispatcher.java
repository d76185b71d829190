package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.handler.base.RequestHandlerBase;
import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.QChatCore;

/**
 * 通过 QChatCore 查找回包对应请求的处理器
 */

public class QChatRequestDispatcher extends RequestHandlerBase {
    @Override
    public RequestBase findRequest(Packet packet) {
        // Pending requests are held by QChatCore, so matching a response to its request is done
        // there.
        return QChatCore.getInstance().findRequest(packet);
    }
}
