/*
 * Describes the verification-status request; the reply holds one Item for each of the two checks.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 认证信息：实名认证和真人认证是否已通过
 */
public final class AuthInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "auth/info";
    }

    public final static class Bean {

        /** 真人认证 */
        private Item real;
        /** 实名认证 */
        private Item realName;

        public Item getReal() {
            return real;
        }

        public Item getRealName() {
            return realName;
        }
    }

    /**
     * Shared by both checks; verified stays false when the reply does not set it.
     */
    public final static class Item {

        private boolean verified;

        public boolean isVerified() {
            return verified;
        }
    }
}
