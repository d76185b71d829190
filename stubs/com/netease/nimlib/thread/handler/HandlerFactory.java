/* Stand-in for the NetEase IM SDK (not served): handlers for the SDK's timed work, on the context's main looper. */
package com.netease.nimlib.thread.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {

    private HandlerFactory() {}

    /** Before the SDK has a context, the process's main looper. */
    public static Handler newHandler(Context context) {
        return new Handler(context == null ? Looper.getMainLooper() : context.getMainLooper());
    }
}
