/*
 * Mutable holder for gift-panel data: an icon, name, balance and count, plus a list of gifts and a
 * list of quantity options. The two nested static classes describe each gift and each quantity
 * entry. The accessors only get and set; lists are returned and stored by reference.
 */
package com.nortetix.chatapp.http.model;

import java.util.List;

public class PresentBean {
    private String icon;
    private String name;
    private int balance;
    /**
     * count is a String here, while GiftCountBean.count is an int.
     */
    private String count;
    private List<GiftBean> gift;
    /**
     * The field name is gift_count but its accessors are getGiftCount/setGiftCount, so tools that
     * read fields and tools that read accessors see different keys.
     */
    private List<GiftCountBean> gift_count;

    public int getBalance() {
        return balance;
    }

    public String getCount() {
        return count;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public List<GiftCountBean> getGiftCount() {
        return gift_count;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setGift(List<GiftBean> gift) {
        this.gift = gift;
    }

    public void setGiftCount(List<GiftCountBean> gift_count) {
        this.gift_count = gift_count;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * One quantity option: a display name, an int count and an id.
     */
    public static class GiftCountBean {
        private String name;
        private int count;
        /**
         * The underscored field is exposed as getGiftCountId/setGiftCountId.
         */
        private int gift_count_id;

        public int getCount() {
            return count;
        }

        public int getGiftCountId() {
            return gift_count_id;
        }

        public String getName() {
            return name;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setGiftCountId(int gift_count_id) {
            this.gift_count_id = gift_count_id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One gift: id, icon, name, an int price and an svga string.
     */
    public static class GiftBean {
        /**
         * Its accessors are getGiftId/setGiftId, unlike the underscored field name.
         */
        private int gift_id;
        private String icon;
        private String name;
        private int price;
        /**
         * Stored as a plain string; nothing here loads or checks it.
         */
        private String svga;

        public int getGiftId() {
            return gift_id;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public String getSvga() {
            return svga;
        }

        public void setGiftId(int gift_id) {
            this.gift_id = gift_id;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSvga(String svga) {
            this.svga = svga;
        }
    }
}
