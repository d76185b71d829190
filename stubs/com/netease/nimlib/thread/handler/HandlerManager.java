/* Stand-in for the NetEase IM SDK (not served): handlers on the SDK's own background threads. */
package com.netease.nimlib.thread.handler;

import android.os.Handler;
import android.os.HandlerThread;

public final class HandlerManager {

    private static final HandlerManager INSTANCE = new HandlerManager();

    private Handler mDefault;

    private HandlerManager() {}

    public static HandlerManager getInstance() {
        return INSTANCE;
    }

    /** A handler on a new thread of that name. */
    public Handler newHandler(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper());
    }

    public synchronized Handler getDefaultHandler() {
        if (mDefault == null) {
            mDefault = newHandler("NIM-default");
        }
        return mDefault;
    }
}
