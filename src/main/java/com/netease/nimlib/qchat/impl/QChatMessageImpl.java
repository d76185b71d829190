/*
 * Client-side QChatMessage that adds a direction, a checked flag and a local extension to the
 * fields handled by QChatMessageImpl2. The local extension is kept as an encoded string and is
 * converted by LocalExtensionCodec on every get and set. Status calls pass through to the
 * superclass send status. Instances come from two factories: one copies a send parameter into a
 * new message, and the other decodes a packet.
 */
package com.netease.nimlib.qchat.impl;

import android.text.TextUtils;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam;
import com.netease.nimlib.session.LocalExtensionCodec;

import java.util.Map;

/**
 * <p>
 *     消息实体
 * </p>
 * QChatMessageImpl
 */
public class QChatMessageImpl extends QChatMessageImpl2 implements QChatMessage {

    /**
     * Null means the flag has not been set, and isChecked returns the Boolean unchanged, so
     * callers must handle null.
     */
    private Boolean checked = null;

    private MsgDirectionEnum direct;

    /**
     * Stored encoded. Because the stored value is a String, changes to a map returned by
     * getLocalExtension are not kept unless the map is passed back through setLocalExtension.
     */
    private String localExtension;

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return LocalExtensionCodec.decode(localExtension);
    }

    @Override
    public MsgStatusEnum getStatus() {
        return getSendMsgStatus();
    }

    @Override
    public Boolean isChecked() {
        return checked;
    }

    @Override
    public boolean isDeleted() {
        // Reports deleted only when the server status equals 2; any other value counts as not
        // deleted.
        return getServerStatus() == 2;
    }

    @Override
    public boolean isTheSame(QChatMessage message) {
        // Only instances of this class can match. Both server ids must be equal and positive, and
        // both uuids must be equal and non-empty, so two messages with server id 0 never match
        // even when their uuids agree.
        if (!(message instanceof QChatMessageImpl)) {
            return false;
        }
        return getMsgIdServer() > 0
                && message.getMsgIdServer() == getMsgIdServer()
                && !TextUtils.isEmpty(getUuid())
                && TextUtils.equals(message.getUuid(), getUuid());
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    @Override
    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = LocalExtensionCodec.encode(localExtension);
    }

    /**
     * Sets the same send status that getStatus reads, so the two always agree.
     */
    @Override
    public void setStatus(MsgStatusEnum status) {
        setSendMsgStatus(status);
    }

    public static QChatMessageImpl fromSendParam(final QChatSendMessageParam param) {
        final QChatMessageImpl message = new QChatMessageImpl();
        QChatMessageImpl2.copyFromParam(param, message);
        return message;
    }

    public static QChatMessageImpl fromPacket(final PacketDecoder decoder) {
        final QChatMessageImpl message = new QChatMessageImpl();
        QChatMessageImpl2.decodeFrom(decoder, message);
        return message;
    }
}
