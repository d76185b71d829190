/* Stand-in for the NetEase IM SDK (not served): the answer log, through the SDK's log. */
package com.netease.nimlib.log;

public final class NimLogger {

    private NimLogger() {}

    public static void banner(String text) {
        NimLog.logLine(text);
    }

    public static void log(Object service, Object command, Object... parts) {
        NimLog.log(service, command, parts);
    }
}
