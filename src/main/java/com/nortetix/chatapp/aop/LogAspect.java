package com.nortetix.chatapp.aop;

import android.util.Log;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.CodeSignature;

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
     * 在连接点方法执行前后打印日志
     */
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, app.aop.Log log) throws Throwable {
        CodeSignature signature = (CodeSignature) joinPoint.getSignature();
        String method = signature.getDeclaringType().getSimpleName() + "." + signature.getName();
        StringBuilder builder = new StringBuilder("\u21E2 ").append(method).append('(');
        Object[] values = joinPoint.getArgs();
        String[] names = signature.getParameterNames();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(names[i]).append('=').append(values[i]);
        }
        Log.d(log.value(), builder.append(')').toString());

        long startNanos = System.nanoTime();
        Object result = joinPoint.proceed();
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);

        Log.d(log.value(), "\u21E0 " + method + " [" + tookMs + "ms]" + (result == null ? "" : " = " + result));
        return result;
    }
}
