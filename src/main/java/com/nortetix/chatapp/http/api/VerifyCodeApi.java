/*
 * Sends a phone number and a verification code to "code/checkout", each set through a chained
 * setter, and declares no Bean, so no reply fields are described here.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

//  验证码校验
public final class VerifyCodeApi implements IRequestApi {

    /**
     * 验证码
     */
    private String code;

    /**
     * 验证码
     */
    public VerifyCodeApi setCode(String code) {
        this.code = code;
        return this;
    }


    /**
     * 手机号
     */
    private String phone;

    /**
     * 手机号
     */
    public VerifyCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }


    @Override
    public String getApi() {
        return "code/checkout";
    }


}
