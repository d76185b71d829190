/*
 * Stand-in for the NetEase IM SDK (not served): one conversation of the account logged in, with
 * its last message and how many messages in it are unread.
 */
package com.netease.nimlib.sdk.msg.model;

/**
 * This is a class here, but RecentContact is an interface in the SDK.
 */
public class RecentContact {

    private final String contactId;
    private final IMMessage lastMessage;
    private final int unreadCount;

    public RecentContact(String contactId, IMMessage lastMessage, int unreadCount) {
        this.contactId = contactId;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    public String getContactId() {
        return contactId;
    }

    public IMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
