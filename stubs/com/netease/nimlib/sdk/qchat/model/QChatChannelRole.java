/* Stand-in for the NetEase IM SDK (not served): the public QChatChannelRole, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleType;
import java.util.Map;

public interface QChatChannelRole {
    long getChannelId();

    long getCreateTime();

    String getExt();

    String getIcon();

    String getName();

    long getParentRoleId();

    Map<QChatRoleResource, QChatRoleOption> getResourceAuths();

    long getRoleId();

    long getServerId();

    QChatRoleType getType();

    long getUpdateTime();
}
