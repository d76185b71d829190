/* Stand-in for the NetEase IM SDK (not served): the public QChatMessageQuickCommentDetail, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

import java.util.List;

public interface QChatMessageQuickCommentDetail {
    Long getChannelId();
    List<QChatQuickCommentDetail> getDetails();
    long getLastUpdateTime();
    Long getMsgIdServer();
    Long getServerId();
    int getTotalCount();
}
