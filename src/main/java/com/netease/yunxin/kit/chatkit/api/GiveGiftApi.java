/*
 * Describes a request to the user/giveGift endpoint; the dynamic id, gift id and invite code are
 * set through setters that return this so calls chain, and the Bean response type is empty.
 */
package com.netease.yunxin.kit.chatkit.api;

import com.hjq.http.config.IRequestApi;

public final class GiveGiftApi implements IRequestApi {

    private String dynamicId;
    private int giftId;
    private String inviteCode;

    public GiveGiftApi setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
        return this;
    }

    public GiveGiftApi setGiftId(int giftId) {
        this.giftId = giftId;
        return this;
    }

    public GiveGiftApi setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    @Override
    public String getApi() {
        return "user/giveGift";
    }

    public final static class Bean {
    }
}
