/*
 * Logs calls to woven methods at debug level. weave resolves the Log annotation from the named
 * method and passes it, with the join point, to aroundJoinPoint. That method logs the call and its
 * arguments, runs it, then logs the time taken and any result. The annotation's value is the tag
 * for both lines. CheckNetAspect also uses rethrowUnchecked from this class.
 */
package com.nortetix.chatapp.aop;

import android.util.Log;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.CodeSignature;
import org.aspectj.runtime.internal.AroundClosure;

import java.util.concurrent.TimeUnit;

/**
 *    desc   : Debug 日志切面：记下被拦截的方法、参数、返回值和耗时
 */
public final class LogAspect {

    private static final LogAspect INSTANCE = new LogAspect();

    public static LogAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * Runs a woven @Log method: its closure holds the body and the join point, and the annotation
     * is read from the method named by type, name and parameter types.
     */
    public static void weave(AroundClosure closure, Class<?> type, String name, Class<?>... parameterTypes) {
        try {
            INSTANCE.aroundJoinPoint(closure.linkClosureAndJoinPoint(65536),
                    type.getDeclaredMethod(name, parameterTypes).getAnnotation(app.aop.Log.class));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(t).
        throw (T) thrown;
    }

    /**
     * 在连接点方法执行前后打印日志
     */
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, app.aop.Log log) throws Throwable {
        CodeSignature signature = (CodeSignature) joinPoint.getSignature();
        String method = signature.getDeclaringType().getSimpleName() + "." + signature.getName();
        // e.g. a call to Foo.bar(1, "x") whose parameters are named a and b builds "⇢ Foo.bar(a=1,
        // b=x)".
        StringBuilder builder = new StringBuilder("\u21E2 ").append(method).append('(');
        Object[] values = joinPoint.getArgs();
        String[] names = signature.getParameterNames();
        // Parameter names and argument values are paired by index.
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(names[i]).append('=').append(values[i]);
        }
        Log.d(log.value(), builder.append(')').toString());

        long startNanos = System.nanoTime();
        Object result = joinPoint.proceed();
        // Only proceed is timed, so building the entry line is not counted; if proceed throws, no
        // exit line is logged.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);

        // A null result, which includes every void method, adds nothing after the timing.
        Log.d(log.value(), "\u21E0 " + method + " [" + tookMs + "ms]" + (result == null ? "" : " = " + result));
        return result;
    }
}
