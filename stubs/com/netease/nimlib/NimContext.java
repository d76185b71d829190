/* Stand-in for the NetEase IM SDK (not served): the application context the SDK was started with. */
package com.netease.nimlib;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;

public final class NimContext {

    private NimContext() {}

    public static Context getContext() {
        return NIMClient.getContext();
    }
}
