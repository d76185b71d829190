/* Stand-in for the NetEase IM SDK (not served): the public QChatAddServerRoleMembersAttachment, the attachment of members added to a server role. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import java.util.List;

public interface QChatAddServerRoleMembersAttachment extends QChatSystemNotificationAttachment {
    Long getServerId();
    Long getRoleId();
    List<String> getAddAccids();
}
