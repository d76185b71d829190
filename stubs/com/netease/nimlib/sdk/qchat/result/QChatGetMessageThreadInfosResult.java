/* Stand-in for the NetEase IM SDK (not served): the thread info of each message asked, by the key the request gave it. */
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatMessageThreadInfo;

import java.util.Map;

public class QChatGetMessageThreadInfosResult {

    private final Map<String, QChatMessageThreadInfo> messageThreadInfoMap;

    public QChatGetMessageThreadInfosResult(Map<String, QChatMessageThreadInfo> messageThreadInfoMap) {
        this.messageThreadInfoMap = messageThreadInfoMap;
    }

    public Map<String, QChatMessageThreadInfo> getMessageThreadInfoMap() {
        return messageThreadInfoMap;
    }
}
