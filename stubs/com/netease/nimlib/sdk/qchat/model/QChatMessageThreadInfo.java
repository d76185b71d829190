/* Stand-in for the NetEase IM SDK (not served): the public QChatMessageThreadInfo, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

public interface QChatMessageThreadInfo {
    int getType();
    long getServerId();
    long getChannelId();
    long getMsgIdServer();
}
