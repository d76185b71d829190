/* Stand-in for the NetEase IM SDK (not served): the account logged in on this machine. */
package com.netease.nimlib;

import com.netease.nimlib.sdk.NIMClient;

public final class NimSdk {

    private NimSdk() {}

    public static String getAccount() {
        return NIMClient.getCurrentAccount();
    }
}
