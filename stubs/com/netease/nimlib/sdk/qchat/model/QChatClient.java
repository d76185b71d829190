/* Stand-in for the NetEase IM SDK (not served): the public QChatClient, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

public interface QChatClient {
    String getClientIp();

    String getClientPort();

    int getClientType();

    int getCustomClientType();

    String getCustomTag();

    String getDeviceId();

    long getLoginTime();

    String getOs();
}
