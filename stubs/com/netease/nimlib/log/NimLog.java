/* Stand-in for the NetEase IM SDK (not served): the SDK's log, written to the platform log. */
package com.netease.nimlib.log;

import android.util.Log;

import java.util.Arrays;

public final class NimLog {

    private static final String TAG = "NIM";

    private NimLog() {}

    public static void info(String text) {
        Log.i(TAG, text);
    }

    public static void error(String text, Throwable error) {
        Log.e(TAG, text, error);
    }

    public static void debug(String text) {
        Log.d(TAG, text);
    }

    public static void logLine(String text) {
        Log.i(TAG, text);
    }

    public static void logBanner(String text) {
        Log.i(TAG, text);
    }

    /** A packet's ids (service and command, or tag and detail), then its text and values. */
    public static void log(Object first, Object second, Object... parts) {
        Log.i(TAG, "[" + first + "/" + second + "] " + Arrays.deepToString(parts));
    }

    public static void logPacket(Object first, Object second, Object... parts) {
        log(first, second, parts);
    }

    public static void logProperty(Object first, Object second, Object... parts) {
        log(first, second, parts);
    }

    public static void logPropertyList(Object first, Object second, Object... parts) {
        log(first, second, parts);
    }

    public static void logPacketList(Object first, Object second, Object... parts) {
        log(first, second, parts);
    }
}
