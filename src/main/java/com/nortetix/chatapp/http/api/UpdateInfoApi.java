/*
 * Changes one user attribute per request: setKey names it and setValue gives its new text, both
 * chained and sent to "user/info", the same path UserInfoApi uses, and the empty Bean reads no
 * reply fields.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 修改用户信息
 */
public final class UpdateInfoApi implements IRequestApi {

    /**
     * 属性名称
     */
    private String key;

    /**
     * 属性名称
     */
    public UpdateInfoApi setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * 修改之后的值
     */
    private String value;

    /**
     * 修改之后的值
     */
    public UpdateInfoApi setValue(String value) {
        this.value = value;
        return this;
    }


    @Override
    public String getApi() {
        return "user/info";
    }

    public final static class Bean {

    }
}
