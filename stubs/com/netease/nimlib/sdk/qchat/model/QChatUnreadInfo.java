/* Stand-in for the NetEase IM SDK (not served): the public QChatUnreadInfo, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

public interface QChatUnreadInfo {
    long getServerId();

    long getChannelId();

    int getUnreadCount();

    int getMentionedCount();

    int getMaxCount();
}
