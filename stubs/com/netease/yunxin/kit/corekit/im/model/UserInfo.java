/*
 * Stand-in for the NetEase UIKit core (not served): an IM account's user info; the in-process IM
 * keeps only the account.
 */
package com.netease.yunxin.kit.corekit.im.model;

public class UserInfo {

    private final String account;

    public UserInfo(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
