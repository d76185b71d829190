/*
 * Requests one page of the users who liked a dynamic, at the same "system/dynamic/zan" path ZanApi
 * uses, and its request fields differ from ZanApi's only by page. Both setters return this, so
 * calls chain. Bean holds one user's avatar, gender, invite code and name.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 点赞列表
 */
public final class ZanListApi implements IRequestApi {

    /**
     * 动态Id
     */
    private String dynamicId;

    /**
     * 动态Id
     */
    public ZanListApi setDynamicId(String dynamicId) {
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
    public ZanListApi setPage(int page) {
        // page starts at 1 from its initializer; values are stored unchecked, so 0 or negative
        // numbers go out as given.
        this.page = page;
        return this;
    }

    @Override
    public String getApi() {
        return "system/dynamic/zan";
    }


    public final static class Bean {

        private String avatar;
        /**
         * gender is a primitive int and reads 0 when never set, unlike the three string fields,
         * which read null.
         */
        private int gender;
        private String inviteCode;
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getName() {
            return name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
