/*
 * Serializable holder for one post: author details, text, image URL lists, a like count with a
 * liked flag, a comment count and an invite code. All fields are Strings, ints, a boolean or Lists
 * of Strings, so the whole object serializes as long as the list instances it holds are
 * serializable. The accessors only get and set.
 */
package com.nortetix.chatapp.http.model;

import java.io.Serializable;
import java.util.List;

public class EmoBean implements Serializable {
    /**
     * The like count and the liked flag share the setter name setZan and differ only by parameter
     * type: setZan(3) sets this count, while setZan(true) sets isZan.
     */
    private int zan;
    private boolean isZan;
    private String city;
    private String name;
    private String id;
    private String avatar;
    private int gender;
    /**
     * imgUrl and largeImgUrl are set separately, and nothing here keeps them the same length or
     * order.
     */
    private List<String> imgUrl;
    private List<String> largeImgUrl;
    private String content;
    private String at;
    private int comment;
    private String inviteCode;

    public String getAt() {
        return at;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public int getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    public int getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it also change this bean.
     */
    public List<String> getImgUrl() {
        return imgUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public List<String> getLargeImgUrl() {
        return largeImgUrl;
    }

    public String getName() {
        return name;
    }

    public int getZan() {
        return zan;
    }

    public boolean isZan() {
        return isZan;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setLargeImgUrl(List<String> largeImgUrl) {
        this.largeImgUrl = largeImgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets the int count; the boolean overload below sets the liked flag instead.
     */
    public void setZan(int zan) {
        this.zan = zan;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }
}
