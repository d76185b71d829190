/*
 * Runnable that stores a target and a boolean at construction and, when run, passes both to the
 * static method c_2.f.
 */
package app.net.tasks;

import com.netease.nimlib.net.a.b.a.c_2;

public final class DeferredFlushRunnable implements Runnable {
    public final c_2 target;

    public final boolean flag;

    public DeferredFlushRunnable(c_2 target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        c_2.f(target, flag);
    }
}
