/*
 * Mutable holder for one bottle entry: a sender name, avatar, message content, invite code and
 * unread count. The accessors only get and set, with no checks, so each String stays null until it
 * is set.
 */
package com.nortetix.chatapp.http.model;

public class BottleBean {
    private String name;
    private String avatar;
    private String content;
    private String inviteCode;
    /**
     * A primitive int, so it reads 0 both when the count is zero and when it was never set.
     */
    private int unreadCount;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getName() {
        return name;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
