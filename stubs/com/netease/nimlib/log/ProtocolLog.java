/* Stand-in for the NetEase IM SDK (not served): the protocol log, through the SDK's log. */
package com.netease.nimlib.log;

public final class ProtocolLog {

    private ProtocolLog() {}

    public static void logLine(String text) {
        NimLog.logLine(text);
    }

    public static void logMessage(Object service, Object command, Object... parts) {
        NimLog.log(service, command, parts);
    }

    public static void logProperty(Object service, Object command, Object... parts) {
        NimLog.log(service, command, parts);
    }
}
