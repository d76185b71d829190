/*
 * Describes a paged request for one post's comments; each Bean is one comment together with its
 * author's profile fields.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 动态的评论列表
 */
public final class CommentListApi implements IRequestApi {

    /**
     * 动态Id
     */
    private String dynamicId;

    /**
     * 页数
     */
    private int page = 1;

    public CommentListApi setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
        return this;
    }

    /**
     * Pages start at 1, the default, so the first request needs no setPage call.
     */
    public CommentListApi setPage(int page) {
        this.page = page;
        return this;
    }

    @Override
    public String getApi() {
        return "system/dynamic/comments";
    }

    /**
     * 一条评论和评论者
     */
    public static final class Bean {

        private String avatar;
        private String content;
        private String description;
        /**
         * Gender comes as a number; DefaultNameAvatarApi uses 1 for male and 2 for female.
         */
        private int gender;
        private String inviteCode;
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getDescription() {
            return description;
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
    }
}
