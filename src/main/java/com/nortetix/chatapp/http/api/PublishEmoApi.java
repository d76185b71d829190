/*
 * Builds the request that publishes a post with city, text and optional image addresses, each set
 * through a chained setter.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 发布动态
 */
public final class PublishEmoApi implements IRequestApi {

    private String city;
    private String content;

    /**
     * 图片地址，逗号分隔；没有图片时为 null
     */
    private String urls;

    public PublishEmoApi setCity(String city) {
        this.city = city;
        return this;
    }

    public PublishEmoApi setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Pass the already joined string, such as two addresses separated by one comma; this setter
     * does no joining.
     */
    public PublishEmoApi setUrls(String urls) {
        this.urls = urls;
        return this;
    }

    @Override
    public String getApi() {
        return "system/dynamic";
    }
}
