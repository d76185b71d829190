/* Stand-in for the NetEase IM SDK (not served): the public QChatUpdateMemberRoleAuthsAttachment, the attachment of a member's channel permissions changed. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;

import java.util.Map;

public interface QChatUpdateMemberRoleAuthsAttachment extends QChatSystemNotificationAttachment {
    Long getServerId();
    Long getChannelId();
    String getAccid();
    Map<QChatRoleResource, QChatRoleOption> getUpdateAuths();
}
