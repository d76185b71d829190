/*
 * Requests one page of system notices from "user/sysNotices", with page starting at 1 and changed
 * through the chained setPage, and Bean holds one notice's content and its createAt time as text.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 系统通知列表
 */
public final class SysNoticeListApi implements IRequestApi {

    /**
     * 页数
     */
    private int page = 1;

    /**
     * 页数
     */
    public SysNoticeListApi setPage(int page) {
        this.page = page;
        return this;
    }

    @Override
    public String getApi() {
        return "user/sysNotices";
    }

    public final static class Bean {
        private String content;
        /**
         * createAt stays a raw string; no date parsing or time-zone handling happens here.
         */
        private String createAt;

        public String getContent() {
            return content;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }
    }
}
