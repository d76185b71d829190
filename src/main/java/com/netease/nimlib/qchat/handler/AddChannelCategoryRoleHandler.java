package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.QChatAddChannelCategoryRoleHandler;
import com.netease.nimlib.sdk.qchat.result.QChatAddChannelCategoryRoleResult;

/**
 * 添加频道分组黑白名单频道身份组处理器
 */

public class AddChannelCategoryRoleHandler extends BaseHandler {
    @Override
    public void handleResponse(Packet packet) {
        // On failure the caller is notified with a null result and no response fields are read.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        QChatAddChannelCategoryRoleHandler response = (QChatAddChannelCategoryRoleHandler) packet;
        // Reached only on success; the result wraps the category role carried by the response.
        notifyResult(packet, new QChatAddChannelCategoryRoleResult(response.getCategoryRole()));
    }
}
