/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): ends a Handler's looper once the
 * messages already due have run.
 */
package com.netease.lava.base.util;

import android.os.Handler;

public final class LooperUtils {

    private LooperUtils() {}

    public static void quitSafely(Handler handler) {
        handler.getLooper().quitSafely();
    }
}
