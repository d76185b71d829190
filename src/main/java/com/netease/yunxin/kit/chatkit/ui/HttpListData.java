/*
 * Page of T items, held in the coins and lists fields, with paging counters and a balance string,
 * carried as the data of an HttpData response.
 */
package com.netease.yunxin.kit.chatkit.ui;

import java.util.List;

public class HttpListData<T> extends HttpData<HttpListData.ListBean<T>> {

    public static class ListBean<T> {

        private String coinsBalance;
        private int totalNumber;
        private int pageIndex;
        private int pageSize;
        private List<T> coins;
        private List<T> lists;

        public List<T> getCoins() {
            return coins;
        }

        public String getCoinsBalance() {
            return coinsBalance;
        }

        public List<T> getLists() {
            return lists;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        /**
         * E.g. 25 items, page size 10, page index 3: ceil(2.5) = 3 <= 3, so it is the last page; a
         * page size of 0 gives an infinite or NaN quotient and false.
         */
        public boolean isLastPage() {
            return Math.ceil((float) totalNumber / pageSize) <= pageIndex;
        }
    }
}
