/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): the engine's logger, writing to
 * Android's log.
 */
package com.netease.lava.api;

import android.util.Log;

public final class Trace {

    private Trace() {}

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
