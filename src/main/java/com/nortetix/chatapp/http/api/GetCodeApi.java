/*
 * Describes a request that sends a verification code to a phone number; Bean returns the key that
 * identifies that code.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

// 发送验证码
public final class GetCodeApi implements IRequestApi {

    /**
     * 手机号
     */
    private String phone;

    /**
     * Chainable; the phone number is sent exactly as given.
     */
    public GetCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String getApi() {
        return "code/send";
    }

    public final static class Bean {

        /**
         * 本次验证码的标识，登录时带上
         */
        private String codeKey;

        public String getCodeKey() {
            return codeKey;
        }
    }
}
