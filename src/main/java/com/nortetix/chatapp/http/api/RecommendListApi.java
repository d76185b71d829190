/*
 * Builds the request for a page of recommended users and describes one item of its reply.
 * setDynamicId and setPage each store their argument and return the same object, so calls can be
 * chained before EasyHttp pairs the "system/recommends" path from getApi with the object's fields.
 * Bean holds one user's summary, and its setters return void, so they do not chain.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 首页推荐列表
 */
public final class RecommendListApi implements IRequestApi {

    /**
     * 动态Id
     */
    private String dynamicId;

    /**
     * 动态Id
     */
    public RecommendListApi setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
        return this;
    }

    /**
     * 页数
     */
    private int page = 1;

    /**
     * 页数
     */
    public RecommendListApi setPage(int page) {
        // No range check is made, so 0 or negative values are stored as given; an instance that
        // never calls setPage keeps 1 from the field initializer.
        this.page = page;
        return this;
    }

    @Override
    public String getApi() {
        return "system/recommends";
    }

    public final static class Bean {

        /**
         * age and height are strings, not numbers, so they keep whatever form the reply gives
         * them.
         */
        private String age;
        private String avatar;
        private String height;
        private String inviteCode;
        /**
         * isAccost and isReal are primitives, so they read false, never null, when never set.
         */
        private boolean isAccost;
        private boolean isReal;
        private String name;
        private String sign;
        private String vocation;

        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getHeight() {
            return height;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getName() {
            return name;
        }

        public String getSign() {
            return sign;
        }

        public String getVocation() {
            return vocation;
        }

        public boolean isIsAccost() {
            return isAccost;
        }

        public boolean isIsReal() {
            return isReal;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setIsAccost(boolean isAccost) {
            this.isAccost = isAccost;
        }

        public void setIsReal(boolean isReal) {
            this.isReal = isReal;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setVocation(String vocation) {
            this.vocation = vocation;
        }
    }
}
