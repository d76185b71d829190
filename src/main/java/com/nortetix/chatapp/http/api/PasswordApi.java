/*
 * Resets the password from a phone and its verification code; the three chained setters store
 * their values unchecked, so the new password has to be validated before this request is built.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

// 重置密码
public final class PasswordApi implements IRequestApi {

    /** 手机号 */
    private String phone;
    /** 验证码 */
    private String code;
    /** 新密码 */
    private String password;

    public PasswordApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public PasswordApi setCode(String code) {
        this.code = code;
        return this;
    }

    public PasswordApi setPassword(String password) {
        this.password = password;
        return this;
    }

    @Override
    public String getApi() {
        return "user/resetPassword";
    }
}
