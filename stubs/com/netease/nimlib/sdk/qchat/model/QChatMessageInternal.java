/* Stand-in for the NetEase IM SDK (not served): the public QChatMessageInternal, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.qchat.enums.QChatNotifyReason;
import java.util.List;
import java.util.Map;

public interface QChatMessageInternal {
    QChatMessageAntiSpamOption getAntiSpamOption();

    QChatMessageAntiSpamResult getAntiSpamResult();

    AttachStatusEnum getAttachStatus();

    String getAttachStr();

    MsgAttachment getAttachment();

    String getCallbackExtension();

    String getContent();

    String getEnv();

    String getFromAccount();

    int getFromClientType();

    String getFromDeviceId();

    String getFromNick();

    List<String> getMentionedAccidList();

    long getMsgIdServer();

    MsgTypeEnum getMsgType();

    QChatNotifyReason getNotifyReason();

    String getPushContent();

    Map<String, Object> getPushPayload();

    long getQChatChannelId();

    long getQChatServerId();

    Map<String, Object> getRemoteExtension();

    QChatMessageRefer getReplyRefer();

    MsgStatusEnum getSendMsgStatus();

    QChatMessageRefer getThreadRefer();

    int getServerStatus();

    long getTime();

    long getUpdateTime();

    String getUuid();

    boolean isHistoryEnable();

    boolean isMentionedAll();

    boolean isNeedBadge();

    boolean isNeedPushNick();

    boolean isPushEnable();

    boolean isResend();

    boolean isRootThread();

    boolean isRouteEnable();

    void setAttachStatus(AttachStatusEnum status);

    void setAttachment(MsgAttachment attachment);

    void setContent(String content);

    void setEnv(String env);

    void setMessageThread(QChatMessage baseMessage);

    void setRemoteExtension(Map<String, Object> remoteExtension);

    void setSendMsgStatus(MsgStatusEnum status);

    void setServerStatus(int status);

    QChatMsgUpdateContent getUpdateContent();

    QChatMsgUpdateInfo getUpdateOperatorInfo();
}
