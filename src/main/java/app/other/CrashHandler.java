/*
 * Logs each uncaught exception through Timber with the thread's name, then passes it on to the
 * handler that was the default before register ran.
 */
package app.other;

import android.app.Application;

import androidx.annotation.NonNull;

import timber.log.Timber;

/**
 *    desc   : 崩溃捕捉：记下崩溃后交给原来的处理器
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler mNextHandler;

    private CrashHandler(Thread.UncaughtExceptionHandler nextHandler) {
        mNextHandler = nextHandler;
    }

    public static void register(Application application) {
        // The current default is read before it is replaced, so the earlier handler stays next in
        // the chain.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(Thread.getDefaultUncaughtExceptionHandler()));
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        Timber.e(throwable, "crash in %s", thread.getName());
        // With no earlier handler, the exception is only logged.
        if (mNextHandler != null) {
            mNextHandler.uncaughtException(thread, throwable);
        }
    }
}
