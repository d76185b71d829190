/*
 * Mutable holder for one chat message inside a bottle conversation. It carries an ownership flag,
 * avatar, content, notice, tips, a numeric type and a creation time kept as text. The accessors
 * only get and set.
 */
package com.nortetix.chatapp.http.model;

public class BottleChatMessageBean {

    /**
     * The accessors are isMine() and setMine(), so tools that read accessors see a property named
     * "mine", while tools that read fields see "isMine".
     */
    private boolean isMine;
    private String avatar;
    private String content;
    private String notice;
    private int type;
    /**
     * Kept as a raw string; nothing here parses or checks the time format.
     */
    private String createAt;
    private String tips;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getNotice() {
        return notice;
    }

    public String getTips() {
        return tips;
    }

    public int getType() {
        return type;
    }

    public boolean isMine() {
        return isMine;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(int type) {
        this.type = type;
    }
}
