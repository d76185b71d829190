/*
 * Gathers the fields for a new account and sends them to "login/register". Each setter stores one
 * value and returns this, so a caller can chain them in any order. Bean describes the reply: a
 * token, the phone number, and an imAccid with its own imToken.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

//注册
public final class RegisterApi implements IRequestApi {

    /**
     * 头像
     */
    private String avatar;

    /**
     * 头像
     */
    public RegisterApi setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    /**
     * 生日
     */
    private String birth;

    /**
     * 生日
     */
    public RegisterApi setBirth(String birth) {
        this.birth = birth;
        return this;
    }

    /**
     * 性别
     */
    private int gender;

    /**
     * 性别
     */
    public RegisterApi setGender(int gender) {
        // gender is a primitive int, so it holds 0 if setGender is never called; the meaning of
        // each gender code is not defined here.
        this.gender = gender;
        return this;
    }

    /**
     * 昵称
     */
    private String name;

    /**
     * 昵称
     */
    public RegisterApi setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * 邀请人的邀请码 而不是你的邀请码
     */
    private String parentInviteCode;

    /**
     * 邀请人的邀请码 而不是你的邀请码
     */
    public RegisterApi setParentInviteCode(String parentInviteCode) {
        this.parentInviteCode = parentInviteCode;
        return this;
    }

    /**
     * 手机号
     */
    private String phone;

    /**
     * 手机号
     */
    public RegisterApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String getApi() {
        return "login/register";
    }


    /**
     * Bean has getters only, with no setters or constructor arguments, so its private fields can
     * be filled only by field-level access such as reflective JSON parsing.
     */
    public final static class Bean {

        private String imAccid;

        private String imToken;

        private String phone;

        private String token;

        public String getImAccid() {
            return imAccid;
        }

        public String getImToken() {
            return imToken;
        }

        public String getPhone() {
            return phone;
        }

        public String getToken() {
            return token;
        }
    }
}
