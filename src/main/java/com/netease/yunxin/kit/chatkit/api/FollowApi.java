/*
 * Describes a request to the user/follow endpoint, carrying an invite code set through a chainable
 * setter; its Bean response type has no fields.
 */
package com.netease.yunxin.kit.chatkit.api;

import com.hjq.http.config.IRequestApi;

public class FollowApi implements IRequestApi {

    private String followInviteCode;

    @Override
    public String getApi() {
        return "user/follow";
    }

    public FollowApi setFollowInviteCode(String followInviteCode) {
        this.followInviteCode = followInviteCode;
        return this;
    }

    public final static class Bean {

    }
}
