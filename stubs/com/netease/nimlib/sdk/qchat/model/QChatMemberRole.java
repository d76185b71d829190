/* Stand-in for the NetEase IM SDK (not served): the public QChatMemberRole, a member's channel role, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatMemberType;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;

import java.util.Map;

public interface QChatMemberRole {
    String getAccid();

    String getAvatar();

    long getChannelId();

    long getCreateTime();

    String getCustom();

    long getId();

    String getInviter();

    Long getJointime();

    String getNick();

    Map<QChatRoleResource, QChatRoleOption> getResourceAuths();

    long getServerId();

    QChatMemberType getType();

    long getUpdateTime();
}
