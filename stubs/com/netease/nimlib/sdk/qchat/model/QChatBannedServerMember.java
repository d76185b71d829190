/* Stand-in for the NetEase IM SDK (not served): the public QChatBannedServerMember, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

public interface QChatBannedServerMember {
    long getServerId();

    String getAccid();

    String getCustom();

    long getBanTime();

    boolean isValid();
}
