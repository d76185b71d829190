/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): runs a task on a Handler's looper
 * thread and waits until it has finished.
 */
package com.netease.lava.base.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public final class ThreadUtils {

    private ThreadUtils() {}

    // Runs the task at once when already on the handler's thread; otherwise posts it and waits,
    // even through interrupts (the interrupt is kept for the caller).
    public static void runOnThreadBlocking(Handler handler, Runnable task) {
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        boolean posted = handler.post(() -> {
            try {
                _lambda$runOnThreadBlocking$1(task);
            } finally {
                done.countDown();
            }
        });
        if (!posted) {
            throw new IllegalStateException("The handler's looper has quit");
        }
        boolean interrupted = false;
        while (true) {
            try {
                done.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    // The body of the task posted above: it runs the task.
    public static void _lambda$runOnThreadBlocking$1(Runnable task) {
        task.run();
    }
}
