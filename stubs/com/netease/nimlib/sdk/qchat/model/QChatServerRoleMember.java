/* Stand-in for the NetEase IM SDK (not served): the public QChatServerRoleMember, a member of a server role, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatMemberType;

public interface QChatServerRoleMember {
    String getAccid();

    String getAvatar();

    long getCreateTime();

    String getCustom();

    String getInviter();

    Long getJointime();

    String getNick();

    long getRoleId();

    long getServerId();

    QChatMemberType getType();

    long getUpdateTime();
}
