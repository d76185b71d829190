/*
 * Describes the request for the message-page summary; Bean holds one Item each for interactions
 * and system notices, the latest bottle text and a total unread count.
 */
package com.nortetix.chatapp.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 消息页头部：最新的互动、系统通知和瓶子消息
 */
public final class NoticeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/notices";
    }

    public final static class Bean {

        private Item interact;
        private Item sysNotice;
        private String bottle;
        private int unreadCount;

        public Item getInteract() {
            return interact;
        }

        public Item getSysNotice() {
            return sysNotice;
        }

        public String getBottle() {
            return bottle;
        }

        public int getUnreadCount() {
            return unreadCount;
        }
    }

    public final static class Item {

        private String title;
        private String time;
        private int unread;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        /**
         * Turns the raw count into a flag: only a positive count is unread, so 0, a missing field
         * or a negative value all read as false.
         */
        public boolean hasUnread() {
            return unread > 0;
        }
    }
}
