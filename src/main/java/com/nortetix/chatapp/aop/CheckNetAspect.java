/*
 * Lets a woven method run only when there is a network. weave links the closure to its join point,
 * reads the CheckNet annotation from the named method and passes both to aroundJoinPoint. That
 * method asks the application's ConnectivityManager for an active, connected network; if there is
 * none, it shows a toast and skips the call. One shared instance serves every join point.
 */
package com.nortetix.chatapp.aop;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.nortetix.chatapp.R;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import app.aop.CheckNet;
import app.manager.ActivityManager;

/**
 *    desc   : 网络检测切面：没有网络时提示，不执行被拦截的方法
 */
public final class CheckNetAspect {

    private static final CheckNetAspect INSTANCE = new CheckNetAspect();

    public static CheckNetAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * Runs a woven @CheckNet method: its closure holds the body and the join point.
     */
    public static void weave(AroundClosure closure, Class<?> type, String name, Class<?>... parameterTypes) {
        try {
            // The method is found by its name and exact parameter types; a lookup failure is
            // rethrown unchecked through LogAspect.
            INSTANCE.aroundJoinPoint(closure.linkClosureAndJoinPoint(65536),
                    type.getDeclaredMethod(name, parameterTypes).getAnnotation(CheckNet.class));
        } catch (Throwable throwable) {
            throw LogAspect.rethrowUnchecked(throwable);
        }
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, CheckNet checkNet) throws Throwable {
        Application application = ActivityManager.getInstance().getApplication();
        // When the application or the ConnectivityManager is missing, the check is skipped and the
        // method still runs.
        if (application != null) {
            ConnectivityManager manager = ContextCompat.getSystemService(application, ConnectivityManager.class);
            if (manager != null) {
                NetworkInfo info = manager.getActiveNetworkInfo();
                if (info == null || !info.isConnected()) {
                    ToastUtils.show(R.string.common_network_hint);
                    // Without a connection, the caller gets null instead of the method's return
                    // value.
                    return null;
                }
            }
        }
        return joinPoint.proceed();
    }
}
