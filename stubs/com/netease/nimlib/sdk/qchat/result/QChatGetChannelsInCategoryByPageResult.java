/* Stand-in for the NetEase IM SDK (not served): one page of a channel category's channels. */
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatChannel;

import java.util.List;

public class QChatGetChannelsInCategoryByPageResult {

    private final boolean hasMore;
    private final long nextTimeTag;
    private final List<QChatChannel> channels;

    public QChatGetChannelsInCategoryByPageResult(boolean hasMore, long nextTimeTag, List<QChatChannel> channels) {
        this.hasMore = hasMore;
        this.nextTimeTag = nextTimeTag;
        this.channels = channels;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public long getNextTimeTag() {
        return nextTimeTag;
    }

    public List<QChatChannel> getChannels() {
        return channels;
    }
}
