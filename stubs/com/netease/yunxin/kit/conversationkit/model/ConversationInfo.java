/*
 * Stand-in for the NetEase conversation kit (not served): one conversation as the kit reads it
 * from the IM.
 */
package com.netease.yunxin.kit.conversationkit.model;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class ConversationInfo {

    private final RecentContact contact;

    public ConversationInfo(RecentContact contact) {
        this.contact = contact;
    }

    public String getContactId() {
        return contact.getContactId();
    }

    public RecentContact getContact() {
        return contact;
    }
}
