/*
 * Callable that passes the held Runnable to a static ThreadUtils helper when called and returns
 * null, so the result carries no value.
 */
package app.threading;

import com.netease.lava.base.thread.ThreadUtils;

import java.util.concurrent.Callable;

public final class RunOnThreadCallable implements Callable {
    public final Runnable task;

    public RunOnThreadCallable(Runnable task) {
        this.task = task;
    }

    @Override
    public final Object call() throws Exception {
        ThreadUtils._lambda$runOnThreadBlocking$1(task);
        return null;
    }
}
