/*
 * Describes the request for the user's own price settings; Gson fills Bean with one Item per
 * channel, each holding the current price, the allowed choices and an on/off flag.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * 自己的价格设置：私信、语音和视频的价格、可选价格，语音和视频是否接听
 */
public final class PriceSettingApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/setting/price";
    }

    public final static class Bean {

        private Item im;
        private Item voice;
        private Item video;

        public Item getIm() {
            return im;
        }

        public Item getVoice() {
            return voice;
        }

        public Item getVideo() {
            return video;
        }
    }

    public final static class Item {

        /**
         * Price and options stay strings as sent; no numeric parsing, and no check that price is
         * among the options, happens here.
         */
        private String price;
        private List<String> options;
        private boolean enabled;

        public String getPrice() {
            return price;
        }

        public List<String> getOptions() {
            return options;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
