/* Stand-in for the NetEase IM SDK (not served): the servers a get-servers-by-page request returns, with its paging. */
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatServer;

import java.util.List;

public class QChatGetServersByPageResult {

    private final boolean hasMore;
    private final long nextTimeTag;
    private final List<QChatServer> servers;

    public QChatGetServersByPageResult(boolean hasMore, long nextTimeTag, List<QChatServer> servers) {
        this.hasMore = hasMore;
        this.nextTimeTag = nextTimeTag;
        this.servers = servers;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public long getNextTimeTag() {
        return nextTimeTag;
    }

    public List<QChatServer> getServers() {
        return servers;
    }
}
