/* Stand-in for the NetEase IM SDK (not served): the members a get-server-members request returns. */
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatServerMember;

import java.util.List;

public class QChatGetServerMembersResult {

    private final List<QChatServerMember> members;

    public QChatGetServerMembersResult(List<QChatServerMember> members) {
        this.members = members;
    }

    public List<QChatServerMember> getMembers() {
        return members;
    }
}
