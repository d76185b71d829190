/*
 * Requests the task list from "system/tasks" and sends no fields of its own. The reply Bean splits
 * tasks into a daily list and a new list, both of TaskBean. Each TaskBean holds display text, an
 * icon, a coins reward as a string, a finish flag, and int platform and type codes.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * 任务列表
 */
public final class TaskListApi implements IRequestApi {


    @Override
    public String getApi() {
        return "system/tasks";
    }

    public final static class Bean {

        private List<TaskBean> daily;
        /**
         * "new" is a Java keyword and cannot name a field, so Gson's SerializedName maps the JSON
         * key "new" onto newX; renaming newX is harmless, but dropping the annotation would leave
         * it null for replies keyed "new".
         */
        @com.google.gson.annotations.SerializedName("new")
        private List<TaskBean> newX;

        /**
         * Neither list has an initializer, so each is null until set; an empty list and a missing
         * list are different cases.
         */
        public List<TaskBean> getDaily() {
            return daily;
        }

        public List<TaskBean> getNewX() {
            return newX;
        }

        public void setDaily(List<TaskBean> daily) {
            this.daily = daily;
        }

        public void setNewX(List<TaskBean> newX) {
            this.newX = newX;
        }

        public static class TaskBean {
            private String coins;
            private String icon;
            private boolean isFinish;
            private int platform;
            /** 任务类型：决定去完成按钮打开哪里 */
            private int type;
            private String tips;
            private String title;

            public String getCoins() {
                return coins;
            }

            public String getIcon() {
                return icon;
            }

            /**
             * type has this getter but no setter, so Java callers can only read it; it is filled
             * only by field-level access such as reflective parsing.
             */
            public int getType() {
                return type;
            }

            /**
             * platform is an int and reads 0 when never set; no meaning for its values is defined
             * here.
             */
            public int getPlatform() {
                return platform;
            }

            public String getTips() {
                return tips;
            }

            public String getTitle() {
                return title;
            }

            public boolean isIsFinish() {
                return isFinish;
            }

            public void setCoins(String coins) {
                this.coins = coins;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setIsFinish(boolean isFinish) {
                this.isFinish = isFinish;
            }

            public void setPlatform(int platform) {
                this.platform = platform;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
