/* Stand-in for the NetEase IM SDK (not served): the role an add-channel-category-role request returns. */
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatChannelCategoryRole;

public class QChatAddChannelCategoryRoleResult {

    private final QChatChannelCategoryRole role;

    public QChatAddChannelCategoryRoleResult(QChatChannelCategoryRole role) {
        this.role = role;
    }

    public QChatChannelCategoryRole getRole() {
        return role;
    }
}
