/*
 * Stand-in for the NetEase UIKit core (not served): user info for the accounts the in-process IM
 * server knows.
 */
package com.netease.yunxin.kit.corekit.im.provider;

import com.netease.nimlib.standin.ImServer;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

public final class UserInfoProvider {

    private UserInfoProvider() {}

    /** The account's user info, or null for an account the IM server does not know. */
    public static UserInfo getUserInfoLocal(String account) {
        return account != null && ImServer.getInstance().has(account) ? new UserInfo(account) : null;
    }
}
