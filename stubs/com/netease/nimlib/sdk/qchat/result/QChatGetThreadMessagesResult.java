/* Stand-in for the NetEase IM SDK (not served): a page of a thread's messages, whether more follow and the time to ask the next page from. */
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatMessage;

import java.util.List;

public class QChatGetThreadMessagesResult {

    private final List<QChatMessage> messages;
    private final boolean hasMore;
    private final long nextTimeTag;

    public QChatGetThreadMessagesResult(List<QChatMessage> messages, boolean hasMore, long nextTimeTag) {
        this.messages = messages;
        this.hasMore = hasMore;
        this.nextTimeTag = nextTimeTag;
    }

    public List<QChatMessage> getMessages() {
        return messages;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public long getNextTimeTag() {
        return nextTimeTag;
    }
}
