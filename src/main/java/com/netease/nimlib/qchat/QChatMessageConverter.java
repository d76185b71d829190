/*
 * Copies a QChat message into a generic IMMessage: the channel id becomes the session id as a
 * decimal string, and the session type is fixed to QChat. Null input returns null. Per-message
 * flags go into a new CustomMessageConfig.
 */
package com.netease.nimlib.qchat;

import com.netease.nimlib.qchat.impl.QChatMessageImpl;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class QChatMessageConverter {
    public static IMMessage convertToIMMessage(QChatMessageImpl qchatMessage) {
        if (qchatMessage == null) {
            return null;
        }
        IMMessageImpl message = new IMMessageImpl();
        message.setSessionId(qchatMessage.getQChatChannelId() + "");
        message.setSessionType(SessionTypeEnum.QChat);
        message.setDirect(qchatMessage.getDirect());
        message.setFromAccount(qchatMessage.getFromAccount());
        message.setFromClientType(qchatMessage.getFromClientType());
        message.setTime(qchatMessage.getTime());
        // getMsgType is dereferenced directly, so a message with a null type throws here.
        message.setMsgType(qchatMessage.getMsgType().getValue());
        message.setContent(qchatMessage.getContent());
        message.setAttachment(qchatMessage.getAttachment());
        message.setUuid(qchatMessage.getUuid());
        message.setMsgIdServer(qchatMessage.getMsgIdServer());
        message.setRemoteExtension(qchatMessage.getRemoteExtension());
        message.setStatus(qchatMessage.getStatus());
        message.setChecked(qchatMessage.isChecked());
        message.setPushContent(qchatMessage.getPushContent());
        // A fresh config is built for each message; the badge flag maps to enableUnreadCount.
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = qchatMessage.isHistoryEnable();
        config.enablePush = qchatMessage.isPushEnable();
        config.enableUnreadCount = qchatMessage.isNeedBadge();
        config.enablePushNick = qchatMessage.isNeedPushNick();
        config.enableRoute = qchatMessage.isRouteEnable();
        message.setConfig(config);
        message.setEnv(qchatMessage.getEnv());
        message.setCallbackExtension(qchatMessage.getCallbackExtension());
        return message;
    }
}
