/*
 * Stand-in for the NetEase kit's log (not served): hands on to Android's log.
 */
package com.netease.yunxin.kit.alog;

import android.util.Log;

public final class ALog {

    private ALog() {}

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
