/*
 * Builds the phone verification-code login request; fill all three fields before sending, each
 * setter returns this so the request is built in one chain, and the reply is read from Bean.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

// 验证码登录
public final class LoginApi implements IRequestApi {

    /**
     * 手机号
     */
    private String phone;

    /**
     * 验证码
     */
    private String code;

    /**
     * 发送验证码时拿到的标识
     */
    private String codeKey;

    /**
     * Setters only store values and validate nothing, so an empty or malformed phone goes out as
     * given.
     */
    public LoginApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public LoginApi setCode(String code) {
        this.code = code;
        return this;
    }

    public LoginApi setCodeKey(String codeKey) {
        this.codeKey = codeKey;
        return this;
    }

    @Override
    public String getApi() {
        return "login/phone";
    }

    /**
     * An existing user gets an empty phone and the account's credentials; a new user gets the
     * phone back and registers next.
     */
    public final static class Bean {

        private String phone;

        private String imAccid;

        private String imToken;

        private String token;

        private String avatar;

        /**
         * A primitive int, so a reply without gender reads as 0 rather than null, while the string
         * fields stay null when absent.
         */
        private int gender;

        public String getPhone() {
            return phone;
        }

        public String getImAccid() {
            return imAccid;
        }

        public String getImToken() {
            return imToken;
        }

        public String getToken() {
            return token;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }
    }
}
