/*
 * Describes a paged request for the user's interaction messages; each Bean is one event with the
 * other user's profile, its text, the post it happened on and its time.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 互动消息列表：别人对我的点赞、评论和关注
 */
public final class InteractListApi implements IRequestApi {

    /**
     * Pages start at 1, so the first request needs no setPage call.
     */
    private int page = 1;

    public InteractListApi setPage(int page) {
        this.page = page;
        return this;
    }

    @Override
    public String getApi() {
        return "user/interacts";
    }

    public final static class Bean {

        private String name;
        private String avatar;
        /**
         * Identifies the other user, as in the other beans that describe a user.
         */
        private String inviteCode;
        /** 互动内容，如“赞了你的动态” */
        private String platformContent;
        /** 互动所在的动态 */
        private int platformId;
        /**
         * The time is kept as the string the server sends, without parsing.
         */
        private String time;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getPlatformContent() {
            return platformContent;
        }

        public int getPlatformId() {
            return platformId;
        }

        public String getTime() {
            return time;
        }
    }
}
