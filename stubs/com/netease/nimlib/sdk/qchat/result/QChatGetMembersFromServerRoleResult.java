/* Stand-in for the NetEase IM SDK (not served): the members of a server role. */
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatServerRoleMember;

import java.util.List;

public class QChatGetMembersFromServerRoleResult {

    private final List<QChatServerRoleMember> members;

    public QChatGetMembersFromServerRoleResult(List<QChatServerRoleMember> members) {
        this.members = members;
    }

    public List<QChatServerRoleMember> getMembers() {
        return members;
    }
}
