/*
 * Tracks a timeout for one task id: setTaskId starts the timer, and checkTimeout reports expiry
 * for that id but cancels and returns true for any other.
 */
package com.netease.nimlib.qchat;

import com.netease.nimlib.util.BaseTimeoutTask;

public class QChatTimeoutTask extends BaseTimeoutTask {

    private long taskId = 0L;

    public QChatTimeoutTask(long timeout, int pollIntervalSec) {
        super(timeout, pollIntervalSec);
    }

    public void setTaskId(long uid) {
        taskId = uid;
        start();
    }

    public boolean checkTimeout(long uid) {
        if (uid == taskId) {
            return super.isExpired();
        }
        cancel();
        return true;
    }
}
