/* Stand-in for the NetEase IM SDK (not served): a server's roles, and the ids of those the caller holds. */
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatServerRole;

import java.util.List;
import java.util.Set;

public class QChatGetServerRolesResult {

    private final List<QChatServerRole> roles;
    private final Set<Long> memberRoleIds;

    public QChatGetServerRolesResult(List<QChatServerRole> roles, Set<Long> memberRoleIds) {
        this.roles = roles;
        this.memberRoleIds = memberRoleIds;
    }

    public List<QChatServerRole> getRoles() {
        return roles;
    }

    public Set<Long> getMemberRoleIds() {
        return memberRoleIds;
    }
}
