package com.nortetix.chatapp.http.model;

import java.io.Serializable;
import java.util.List;

/**
 * The wrapper and the nested GiftRankBean type are both Serializable. Serializing a non-null
 * giftRank list whose entries are GiftRankBean objects needs those entries to be serializable.
 */
public class EmoDetailBean implements Serializable {

    private EmoBean detail;
    private List<GiftRankBean> giftRank;

    public EmoBean getDetail() {
        return detail;
    }

    public List<GiftRankBean> getGiftRank() {
        return giftRank;
    }

    public void setDetail(EmoBean detail) {
        this.detail = detail;
    }

    public void setGiftRank(List<GiftRankBean> giftRank) {
        this.giftRank = giftRank;
    }

    /**
     * Coins are held as an int, so they default to 0 when absent.
     */
    public static class GiftRankBean implements Serializable {
        private String name;
        private String avatar;
        private int coins;

        public String getAvatar() {
            return avatar;
        }

        public int getCoins() {
            return coins;
        }

        public String getName() {
            return name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
