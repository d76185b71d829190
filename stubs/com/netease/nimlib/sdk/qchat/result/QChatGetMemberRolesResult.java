/* Stand-in for the NetEase IM SDK (not served): the member roles a get-member-roles request returns. */
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatMemberRole;

import java.util.List;

public class QChatGetMemberRolesResult {

    private final List<QChatMemberRole> roles;

    public QChatGetMemberRolesResult(List<QChatMemberRole> roles) {
        this.roles = roles;
    }

    public List<QChatMemberRole> getRoles() {
        return roles;
    }
}
