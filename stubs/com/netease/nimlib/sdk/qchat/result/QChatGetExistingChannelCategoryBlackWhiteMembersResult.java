/* Stand-in for the NetEase IM SDK (not served): the listed members found on a channel category's black or white list. */
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatServerMember;

import java.util.List;

public class QChatGetExistingChannelCategoryBlackWhiteMembersResult {

    private final List<QChatServerMember> members;

    public QChatGetExistingChannelCategoryBlackWhiteMembersResult(List<QChatServerMember> members) {
        this.members = members;
    }

    public List<QChatServerMember> getMembers() {
        return members;
    }
}
