/* Stand-in for the NetEase IM SDK (not served): the server roles an account holds. */
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatServerRole;

import java.util.List;

public class QChatGetServerRolesByAccidResult {

    private final List<QChatServerRole> roles;

    public QChatGetServerRolesByAccidResult(List<QChatServerRole> roles) {
        this.roles = roles;
    }

    public List<QChatServerRole> getRoles() {
        return roles;
    }
}
