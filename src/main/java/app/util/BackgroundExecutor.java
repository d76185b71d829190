/*
 * Runs submitted tasks one at a time, in submission order, on a single background thread shared by
 * the whole process, so a long task delays every later one.
 */
package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 *    desc   : 后台任务执行器：在一个子线程上依次执行耗时任务
 */
public final class BackgroundExecutor {

    private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private BackgroundExecutor() {}

    public static BackgroundExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        mExecutor.execute(task);
    }
}
