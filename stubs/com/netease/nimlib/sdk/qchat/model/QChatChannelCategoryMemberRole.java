/* Stand-in for the NetEase IM SDK (not served): the public QChatChannelCategoryMemberRole, a member's permissions in a channel category. */
package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import java.util.Map;

public interface QChatChannelCategoryMemberRole {
    long getServerId();

    long getCategoryId();

    String getAccid();

    Map<QChatRoleResource, QChatRoleOption> getResourceAuths();
}
