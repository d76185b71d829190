/*
 * Stand-in for the NetEase IM SDK (not served): a timer that runs from start() until its timeout
 * has passed or it is cancelled; a timer that is not running counts as expired. Nothing here polls,
 * so the poll interval is not used.
 */
package com.netease.nimlib.util;

import android.os.SystemClock;

public class BaseTimeoutTask {

    private final long timeout;
    private long startedAt = -1;

    public BaseTimeoutTask(long timeout, int pollIntervalSec) {
        this.timeout = timeout;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void cancel() {
        startedAt = -1;
    }

    public boolean isExpired() {
        return startedAt < 0 || SystemClock.elapsedRealtime() - startedAt >= timeout;
    }
}
