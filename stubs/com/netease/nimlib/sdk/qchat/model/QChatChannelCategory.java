/* Stand-in for the NetEase IM SDK (not served): the public QChatChannelCategory, a channel category of a server. */
package com.netease.nimlib.sdk.qchat.model;

public interface QChatChannelCategory {
    long getServerId();

    long getCategoryId();

    String getName();
}
