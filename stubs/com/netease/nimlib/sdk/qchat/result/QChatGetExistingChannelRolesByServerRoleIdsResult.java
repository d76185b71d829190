/* Stand-in for the NetEase IM SDK (not served): the channel roles found for the listed server roles. */
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatChannelRole;

import java.util.List;

public class QChatGetExistingChannelRolesByServerRoleIdsResult {

    private final List<QChatChannelRole> roles;

    public QChatGetExistingChannelRolesByServerRoleIdsResult(List<QChatChannelRole> roles) {
        this.roles = roles;
    }

    public List<QChatChannelRole> getRoles() {
        return roles;
    }
}
