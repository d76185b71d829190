/* Stand-in for the NetEase IM SDK (not served): the options the SDK was configured with. */
package com.netease.nimlib;

import com.netease.nimlib.sdk.SDKOptions;

public final class SdkContext {

    private static SDKOptions sOptions = new SDKOptions();

    private SdkContext() {}

    public static SDKOptions getOptions() {
        return sOptions;
    }

    /** NIMClient.config hands them on; none given keeps the defaults. */
    public static void setOptions(SDKOptions options) {
        sOptions = options == null ? new SDKOptions() : options;
    }
}
