/* Stand-in for the NetEase IM SDK (not served): the quick comments of each message asked, by server message id. */
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatMessageQuickCommentDetail;

import java.util.Map;

public class QChatGetQuickCommentsResult {

    private final Map<Long, QChatMessageQuickCommentDetail> messageQuickCommentDetailMap;

    public QChatGetQuickCommentsResult(Map<Long, QChatMessageQuickCommentDetail> messageQuickCommentDetailMap) {
        this.messageQuickCommentDetailMap = messageQuickCommentDetailMap;
    }

    public Map<Long, QChatMessageQuickCommentDetail> getMessageQuickCommentDetailMap() {
        return messageQuickCommentDetailMap;
    }
}
