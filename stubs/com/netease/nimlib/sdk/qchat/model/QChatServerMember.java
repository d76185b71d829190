/* Stand-in for the NetEase IM SDK (not served): the public QChatServerMember, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatMemberType;

public interface QChatServerMember {
    long getServerId();

    String getAccid();

    String getNick();

    String getAvatar();

    String getCustom();

    QChatMemberType getType();

    void setType(QChatMemberType type);

    long getJoinTime();

    String getInviter();

    boolean isValid();

    long getCreateTime();

    long getUpdateTime();

    void setAvatar(String avatar);

    void setNick(String nick);

    void setCustom(String custom);

    void setValid(boolean valid);
}
