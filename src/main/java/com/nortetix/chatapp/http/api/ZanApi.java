/*
 * Sends one dynamic id to "system/dynamic/zan"; ZanListApi uses the same path with an added page
 * field, and the empty Bean reads no reply fields.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 点赞与取消
 */
public final class ZanApi implements IRequestApi {

    /**
     * 动态Id
     */
    private String dynamicId;

    /**
     * 动态Id
     */
    public ZanApi setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
        return this;
    }


    @Override
    public String getApi() {
        return "system/dynamic/zan";
    }

    public final static class Bean {

    }
}
