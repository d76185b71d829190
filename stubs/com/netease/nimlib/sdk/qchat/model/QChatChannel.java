/* Stand-in for the NetEase IM SDK (not served): the public QChatChannel, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatChannelMode;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelSyncMode;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelType;

public interface QChatChannel {
    Long getCategoryId();

    long getChannelId();

    long getCreateTime();

    String getCustom();

    String getName();

    String getOwner();

    long getServerId();

    QChatChannelSyncMode getSyncMode();

    String getTopic();

    QChatChannelType getType();

    long getUpdateTime();

    QChatChannelMode getViewMode();

    boolean isValid();

    void setCustom(String custom);

    void setName(String name);

    void setTopic(String topic);

    void setType(QChatChannelType type);

    void setValid(boolean valid);

    void setViewMode(QChatChannelMode viewMode);
}
