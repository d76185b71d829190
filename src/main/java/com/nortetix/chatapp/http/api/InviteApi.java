/*
 * Describes the invite request and the shape of its reply: Gson fills Bean with the campaign text,
 * the user's own code and link, and the list of invited users, and callers read all of it through
 * getters only.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * 邀请：活动说明、邀请码和链接，以及我邀请的人
 */
public final class InviteApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/invite";
    }

    /**
     * Reply root; a key missing from the JSON leaves its field null, so getData and getLists may
     * return null.
     */
    public final static class Bean {

        private DataBean data;
        private List<ListsBean> lists;

        public DataBean getData() {
            return data;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public final static class DataBean {

            private String title;
            /**
             * Each rule is a separate string, kept in the order of the JSON array.
             */
            private List<String> rules;
            private String code;
            private String link;
            private String tips;

            public String getTitle() {
                return title;
            }

            public List<String> getRules() {
                return rules;
            }

            public String getCode() {
                return code;
            }

            public String getLink() {
                return link;
            }

            public String getTips() {
                return tips;
            }
        }

        /**
         * One invited user; createAt stays the raw string from the reply, with no date parsing
         * here.
         */
        public final static class ListsBean {

            private String name;
            private String avatar;
            private String imAccid;
            private String createAt;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getImAccid() {
                return imAccid;
            }

            public String getCreateAt() {
                return createAt;
            }
        }
    }
}
