/* Stand-in for the NetEase IM SDK (not served): the public QChatQuickCommentDetail, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

import java.util.List;

public interface QChatQuickCommentDetail {
    int getCount();
    List<String> getSeveralAccids();
    int getType();
    boolean hasSelf();
}
