/* Stand-in for the NetEase IM SDK (not served): the public QChatMsgUpdateContent, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

import java.util.Map;

public interface QChatMsgUpdateContent {
    String getContent();

    Map<String, Object> getRemoteExtension();

    Integer getServerStatus();
}
