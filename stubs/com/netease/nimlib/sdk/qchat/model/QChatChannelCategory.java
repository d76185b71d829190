/* Stand-in for the NetEase IM SDK (not served): the public QChatChannelCategory, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

public interface QChatChannelCategory {
    long getCategoryId();
    long getServerId();
    String getName();
}
