/* Stand-in for the NetEase IM SDK (not served): the public QChatUpdateServerRoleAuthsAttachment, the attachment of a server role's permissions changed. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;

import java.util.Map;

public interface QChatUpdateServerRoleAuthsAttachment extends QChatSystemNotificationAttachment {
    Long getServerId();
    Long getRoleId();
    Map<QChatRoleResource, QChatRoleOption> getUpdateAuths();
}
