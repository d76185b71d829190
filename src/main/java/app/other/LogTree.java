/*
 * Timber debug tree whose tag is the calling source file and line, e.g. "(MainActivity.java:42)",
 * instead of the class name.
 */
package app.other;

import androidx.annotation.NonNull;

import timber.log.Timber;

/**
 *    desc   : 自定义日志打印规则：标签为调用处的文件和行号
 */
public final class LogTree extends Timber.DebugTree {

    @Override
    protected String createStackElementTag(@NonNull StackTraceElement element) {
        return "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
    }
}
