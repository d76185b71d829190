/*
 * Changes the bound phone number; the request carries two verification codes, one for the old
 * number and one for the new, set through chained setters that store values unchecked.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

// 修改手机号
public final class PhoneApi implements IRequestApi {

    /** 旧手机号的验证码 */
    private String preCode;
    /** 新手机号 */
    private String phone;
    /** 新手机号的验证码 */
    private String code;

    public PhoneApi setPreCode(String preCode) {
        this.preCode = preCode;
        return this;
    }

    public PhoneApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public PhoneApi setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public String getApi() {
        return "user/resetPhone";
    }
}
