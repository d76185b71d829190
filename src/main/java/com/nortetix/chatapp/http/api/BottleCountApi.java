/*
 * Describes the bottle-counter request; Bean receives the reply's remaining counts, the coin price
 * and the unread count.
 */
package com.nortetix.chatapp.http.api;

import com.google.gson.annotations.SerializedName;
import com.hjq.http.config.IRequestApi;

/**
 * 今天剩下的捞、扔次数，花金币一次的价格，瓶子消息未读数
 */
public final class BottleCountApi implements IRequestApi {

    @Override
    public String getApi() {
        return "bottle/counts";
    }

    public final static class Bean {

        private int pick;
        /**
         * The reply's key is the Java keyword throw, so Gson maps it onto throwX.
         */
        @SerializedName("throw")
        private int throwX;
        /**
         * The coin price arrives as a string, not a number.
         */
        private String bottleCoins;
        private int unreadCount;

        public int getPick() {
            return pick;
        }

        public int getThrowX() {
            return throwX;
        }

        public String getBottleCoins() {
            return bottleCoins;
        }

        public int getUnreadCount() {
            return unreadCount;
        }
    }
}
