/*
 * Describes the points request. Bean carries the points balance, the withdrawal and coin-exchange
 * options, and the last payee used. Point amounts are floats, while money and coin amounts are
 * strings.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * 积分：余额、可兑换金额、提现和兑换金币的选项、上次提现的收款人
 */
public final class IntergralListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "asset/points";
    }

    public final static class Bean {

        /**
         * A float, so fractional points are kept.
         */
        private float pointsBalance;
        private String exchangeAmount;
        private List<CashBean> cash;
        private List<ExchangeBean> exchange;
        private String payerName;
        private String payerAccount;

        public float getPointsBalance() {
            return pointsBalance;
        }

        public String getExchangeAmount() {
            return exchangeAmount;
        }

        public List<CashBean> getCash() {
            return cash;
        }

        public List<ExchangeBean> getExchange() {
            return exchange;
        }

        public String getPayerName() {
            return payerName;
        }

        public String getPayerAccount() {
            return payerAccount;
        }

        /** 提现选项：金额（元）和所需积分 */
        public final static class CashBean {

            private int id;
            private String amount;
            /**
             * Same float unit as pointsBalance, so the two can be compared directly.
             */
            private float needPoints;

            public int getId() {
                return id;
            }

            public String getAmount() {
                return amount;
            }

            public float getNeedPoints() {
                return needPoints;
            }
        }

        /** 兑换选项：金币数和所需积分 */
        public final static class ExchangeBean {

            private int id;
            private String coins;
            /**
             * Same float unit as pointsBalance, as in CashBean.
             */
            private float needPoints;

            public int getId() {
                return id;
            }

            public String getCoins() {
                return coins;
            }

            public float getNeedPoints() {
                return needPoints;
            }
        }
    }
}
