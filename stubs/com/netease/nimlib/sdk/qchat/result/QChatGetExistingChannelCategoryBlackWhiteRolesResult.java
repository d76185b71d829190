/* Stand-in for the NetEase IM SDK (not served): the listed roles found on a channel category's black or white list. */
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatServerRole;

import java.util.List;

public class QChatGetExistingChannelCategoryBlackWhiteRolesResult {

    private final List<QChatServerRole> roles;

    public QChatGetExistingChannelCategoryBlackWhiteRolesResult(List<QChatServerRole> roles) {
        this.roles = roles;
    }

    public List<QChatServerRole> getRoles() {
        return roles;
    }
}
