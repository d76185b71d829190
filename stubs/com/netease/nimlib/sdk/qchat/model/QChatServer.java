/* Stand-in for the NetEase IM SDK (not served): the public QChatServer, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatApplyJoinMode;
import com.netease.nimlib.sdk.qchat.enums.QChatInviteMode;

public interface QChatServer {
    long getServerId();

    String getName();

    String getIcon();

    String getCustom();

    String getOwner();

    int getMemberNumber();

    QChatInviteMode getInviteMode();

    void setInviteMode(QChatInviteMode inviteMode);

    QChatApplyJoinMode getApplyMode();

    void setApplyMode(QChatApplyJoinMode applyMode);

    boolean isValid();

    long getCreateTime();

    long getUpdateTime();

    int getChannelCategoryNum();

    int getChannelNum();

    Integer getSearchType();

    boolean getSearchEnable();

    void setSearchEnable(boolean searchEnable);

    void setIcon(String icon);

    void setCustom(String custom);

    void setName(String name);

    void setSearchType(Integer searchType);

    void setValid(boolean valid);
}
