/*
 * Describes a request that posts one comment, carrying the text and the id of the post it belongs
 * to, both set through chainable setters.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 评论动态
 */
public final class CommentApi implements IRequestApi {

    private String content;

    /**
     * 动态Id
     */
    private String dynamicId;

    public CommentApi setContent(String content) {
        this.content = content;
        return this;
    }

    public CommentApi setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
        return this;
    }

    @Override
    public String getApi() {
        return "system/dynamic/comment";
    }
}
