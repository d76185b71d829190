/*
 * Describes a request that deletes one post, identified by the id given to setId.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 删除自己的动态
 */
public final class DeleteEmoApi implements IRequestApi {

    /**
     * 动态Id
     */
    private String id;

    public DeleteEmoApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "system/dynamic";
    }
}
