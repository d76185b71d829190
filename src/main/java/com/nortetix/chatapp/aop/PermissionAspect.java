/*
 * Runs a woven method only once every permission named in its Permission annotation is held. If
 * all are already granted, the method proceeds at once. Otherwise a multiple-permission request is
 * launched, and its callback either runs the method, when every permission is granted, or shows a
 * failure toast.
 */
package com.nortetix.chatapp.aop;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.nortetix.chatapp.R;

import org.aspectj.lang.ProceedingJoinPoint;

import java.util.Map;

import app.aop.Permission;

/**
 *    desc   : 权限申请切面：权限都有了就执行，否则先申请，同意后再执行
 */
public final class PermissionAspect {

    private static final PermissionAspect INSTANCE = new PermissionAspect();

    public static PermissionAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * The screen asks while it is being created, which is when a result launcher may be registered.
     */
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, ComponentActivity activity, Permission permission) throws Throwable {
        boolean granted = true;
        for (String name : permission.value()) {
            // Every permission must pass; an empty list leaves granted true, so the method
            // proceeds directly.
            granted &= ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            joinPoint.proceed();
            return;
        }
        activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
            // A single refusal denies the whole call, and an empty result also counts as a
            // refusal.
            if (result.containsValue(false) || result.isEmpty()) {
                ToastUtils.show(R.string.common_permission_fail);
                return;
            }
            try {
                joinPoint.proceed();
            } catch (Throwable throwable) {
                // The callback cannot throw checked throwables, so a failure in the method is
                // wrapped in an unchecked exception.
                throw new IllegalStateException(throwable);
            }
        }).launch(permission.value());
    }
}
