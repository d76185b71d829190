/* Stand-in for the NetEase IM SDK (not served): the public QChatChannelCategoryRole, a server role's permissions in a channel category. */
package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import java.util.Map;

public interface QChatChannelCategoryRole {
    long getServerId();

    long getCategoryId();

    long getRoleId();

    String getName();

    Map<QChatRoleResource, QChatRoleOption> getResourceAuths();
}
