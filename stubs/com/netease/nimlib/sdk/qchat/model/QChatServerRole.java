/* Stand-in for the NetEase IM SDK (not served): the public QChatServerRole, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleType;
import java.util.Map;

public interface QChatServerRole {
    long getCreateTime();

    String getExtension();

    String getIcon();

    long getMemberCount();

    String getName();

    long getPriority();

    Map<QChatRoleResource, QChatRoleOption> getResourceAuths();

    long getRoleId();

    long getServerId();

    QChatRoleType getType();

    long getUpdateTime();
}
