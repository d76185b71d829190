/* Stand-in for the NetEase IM SDK (not served): a tagged error log, written to the platform log. */
package com.netease.nimlib.log.sdk.wrapper;

import android.util.Log;

public final class TaggedLog {

    private TaggedLog() {}

    public static void log(String tag, String text) {
        Log.i(tag, text);
    }

    public static void log(String tag, String text, Throwable error) {
        Log.e(tag, text, error);
    }
}
