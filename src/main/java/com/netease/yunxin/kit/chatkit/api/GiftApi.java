/*
 * Describes the gift-list request: getApi gives the endpoint path, and Bean is the shape each gift
 * in the reply is parsed into.
 */
package com.netease.yunxin.kit.chatkit.api;

import com.hjq.http.config.IRequestApi;

/**
 * 礼物列表和自己的金币余额
 */
public final class GiftApi implements IRequestApi {

    @Override
    public String getApi() {
        return "system/gifts";
    }

    /**
     * One gift, with its id, display name, image URL and coin amount.
     */
    public static final class Bean {

        private int id;
        private String name;
        private String imgUrl;
        private int coins;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getCoins() {
            return coins;
        }
    }
}
