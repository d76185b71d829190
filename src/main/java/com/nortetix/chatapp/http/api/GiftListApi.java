/*
 * Describes the request for the people who sent gifts to one post; each Bean holds one sender's
 * avatar and name, in the order the reply gives them.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 给动态送礼的人，送得多的在前
 */
public final class GiftListApi implements IRequestApi {

    /**
     * 动态Id
     */
    private String dynamicId;

    /**
     * Chainable; chooses the post.
     */
    public GiftListApi setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
        return this;
    }

    @Override
    public String getApi() {
        return "system/dynamic/gifts";
    }

    public static final class Bean {

        private String avatar;
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }
    }
}
