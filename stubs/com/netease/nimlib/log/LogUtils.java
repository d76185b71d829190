/* Stand-in for the NetEase IM SDK (not served): the request log, through the SDK's log. */
package com.netease.nimlib.log;

public final class LogUtils {

    private LogUtils() {}

    public static void logHeader(String text) {
        NimLog.logLine(text);
    }

    public static void log(Object service, Object command, Object... parts) {
        NimLog.log(service, command, parts);
    }
}
