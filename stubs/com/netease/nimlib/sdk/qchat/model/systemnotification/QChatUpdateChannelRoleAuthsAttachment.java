/* Stand-in for the NetEase IM SDK (not served): the public QChatUpdateChannelRoleAuthsAttachment, the attachment of a channel role's permissions changed. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;

import java.util.Map;

public interface QChatUpdateChannelRoleAuthsAttachment extends QChatSystemNotificationAttachment {
    Long getServerId();
    Long getChannelId();
    Long getRoleId();
    Long getParentRoleId();
    Map<QChatRoleResource, QChatRoleOption> getUpdateAuths();
}
