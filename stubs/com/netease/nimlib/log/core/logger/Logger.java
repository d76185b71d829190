/* Stand-in for the NetEase IM SDK (not served): the tagged log, written to the platform log. */
package com.netease.nimlib.log.core.logger;

import android.util.Log;

public final class Logger {

    private Logger() {}

    public static void info(String tag, String text) {
        Log.i(tag, text);
    }

    public static void debug(String tag, String text) {
        Log.d(tag, text);
    }

    public static void d(String tag, String text, Throwable error) {
        Log.d(tag, text, error);
    }

    public static void print(String tag, String text) {
        Log.i(tag, text);
    }

    public static void warn(String tag, String text) {
        Log.w(tag, text);
    }

    public static void warn(String tag, String text, Throwable error) {
        Log.w(tag, text, error);
    }

    public static void error(String tag, String text) {
        Log.e(tag, text);
    }
}
