/* Stand-in for the NetEase IM SDK (not served): the member role an add-channel-category-member-role request returns. */
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatChannelCategoryMemberRole;

public class QChatAddChannelCategoryMemberRoleResult {

    private final QChatChannelCategoryMemberRole role;

    public QChatAddChannelCategoryMemberRoleResult(QChatChannelCategoryMemberRole role) {
        this.role = role;
    }

    public QChatChannelCategoryMemberRole getRole() {
        return role;
    }
}
