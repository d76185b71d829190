/*
 * Mutable holder for a user's profile: name, avatar, age, gender, city, vocation, invite code, and
 * friend and follow flags. The accessors only get and set, with no checks.
 */
package com.nortetix.chatapp.http.model;

public class UserInfoBean {
    private String name;
    private String avatar;
    /**
     * A primitive int, so an unset age reads as 0.
     */
    private int age;
    private int gender;
    private String city;
    private String vocation;
    /**
     * The field is capitalised IsFriend, while its accessors are isFriend/setFriend, so tools that
     * read fields and tools that read accessors see different names.
     */
    private boolean IsFriend;
    private String inviteCode;
    /**
     * The accessors isFollow/setFollow give the accessor property name "follow", unlike the field
     * name.
     */
    private boolean isFollow;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public int getGender() {
        return gender;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getName() {
        return name;
    }

    public String getVocation() {
        return vocation;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public boolean isFriend() {
        return IsFriend;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setFriend(boolean friend) {
        IsFriend = friend;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVocation(String vocation) {
        this.vocation = vocation;
    }
}
