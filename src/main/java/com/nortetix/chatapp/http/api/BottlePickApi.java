/*
 * Describes a pick-a-bottle request that is sent with a flag for whether coins are spent; Bean is
 * the bottle that was picked up.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 捞瓶子：免费次数用完后要花金币（isPayCoins）
 */
public final class BottlePickApi implements IRequestApi {

    /** 是否花金币捞 */
    private boolean isPayCoins;

    /**
     * Chainable; the flag is false by default, which means a free pick.
     */
    public BottlePickApi setIsPayCoins(boolean isPayCoins) {
        this.isPayCoins = isPayCoins;
        return this;
    }

    @Override
    public String getApi() {
        return "bottle/pick";
    }

    /** 捞到的瓶子：瓶子 id、扔瓶子的人和内容 */
    public final static class Bean {

        private int bottleId;
        /**
         * The thrower's invite code, the same kind of key that AlbumApi takes to choose a user.
         */
        private String inviteCode;
        private String name;
        private String avatar;
        private String content;

        public int getBottleId() {
            return bottleId;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }
    }
}
