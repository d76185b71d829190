/* Stand-in for the NetEase IM SDK (not served): the public QChatDeleteServerRoleMembersAttachment, the attachment of members removed from a server role. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import java.util.List;

public interface QChatDeleteServerRoleMembersAttachment extends QChatSystemNotificationAttachment {
    Long getServerId();
    Long getRoleId();
    List<String> getDeleteAccids();
}
