/*
 * Describes a request to the user/setting/charge endpoint, sent with an invite code. Its response
 * Bean carries one ImBean each for im, video and voice, and each of those holds a coin amount, a
 * lock flag and a list of coin values given as strings.
 */
package com.netease.yunxin.kit.chatkit.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class PriceSetApi implements IRequestApi {


    private String inviteCode;

    public PriceSetApi setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    @Override
    public String getApi() {
        return "user/setting/charge";
    }

    public final static class Bean {


        /**
         * Any of the three stays null until its setter is called.
         */
        private ImBean im;
        private ImBean video;
        private ImBean voice;

        public ImBean getIm() {
            return im;
        }

        public ImBean getVideo() {
            return video;
        }

        public ImBean getVoice() {
            return voice;
        }

        public void setIm(ImBean im) {
            this.im = im;
        }

        public void setVideo(ImBean video) {
            this.video = video;
        }

        public void setVoice(ImBean voice) {
            this.voice = voice;
        }

        public static class ImBean {

            private int coins;
            private boolean isLock;
            /**
             * The coin values are kept as strings, not numbers; getCoinsRange returns this same
             * list object, so changes made to it show in the bean.
             */
            private List<String> coinsRange;

            public int getCoins() {
                return coins;
            }

            public List<String> getCoinsRange() {
                return coinsRange;
            }

            public boolean isIsLock() {
                return isLock;
            }

            public void setCoins(int coins) {
                this.coins = coins;
            }

            public void setCoinsRange(List<String> coinsRange) {
                this.coinsRange = coinsRange;
            }

            public void setIsLock(boolean isLock) {
                this.isLock = isLock;
            }
        }
    }
}
