/*
 * Stand-in for the NetEase UIKit core (not served): the IM account logged in here.
 */
package com.netease.yunxin.kit.corekit.im.login;

import com.netease.nimlib.sdk.NIMClient;

public final class LoginService {

    private LoginService() {}

    public static String account() {
        return NIMClient.getCurrentAccount();
    }
}
