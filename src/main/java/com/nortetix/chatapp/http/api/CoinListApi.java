/*
 * Describes the coin-package request; each Bean is one package with its id, coin count, price and
 * bonus, and every field except the id is a string.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 金币充值套餐和金币余额
 */
public final class CoinListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "asset/coins";
    }

    /** 一个充值套餐：金币数、价格（元）、赠送金币 */
    public final static class Bean {

        private int id;
        private String coins;
        private String amount;
        private String give;

        public int getId() {
            return id;
        }

        public String getCoins() {
            return coins;
        }

        public String getAmount() {
            return amount;
        }

        public String getGive() {
            return give;
        }
    }
}
