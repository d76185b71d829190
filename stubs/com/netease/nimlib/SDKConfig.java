/* Stand-in for the NetEase IM SDK (not served): where the SDK keeps its files, under the app's files. */
package com.netease.nimlib;

public final class SDKConfig {

    private SDKConfig() {}

    public static String getBaseDir() {
        return "nim";
    }
}
