/* Stand-in for the NetEase IM SDK (not served): the members a get-server-members-by-page request returns, with its paging. */
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatServerMember;

import java.util.List;

public class QChatGetServerMembersByPageResult {

    private final boolean hasMore;
    private final long nextTimeTag;
    private final List<QChatServerMember> members;

    public QChatGetServerMembersByPageResult(boolean hasMore, long nextTimeTag, List<QChatServerMember> members) {
        this.hasMore = hasMore;
        this.nextTimeTag = nextTimeTag;
        this.members = members;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public long getNextTimeTag() {
        return nextTimeTag;
    }

    public List<QChatServerMember> getMembers() {
        return members;
    }
}
