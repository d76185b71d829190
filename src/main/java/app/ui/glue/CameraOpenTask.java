/*
 * Around-advice closure that runs CameraActivity.startWithPermissions with the saved call
 * arguments when the AspectJ advice proceeds.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.CameraActivity;

import com.hjq.base.BaseActivity;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ 环绕通知闭包，执行被拦截的原方法
 */
public class CameraOpenTask extends AroundClosure {
    public CameraOpenTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Ignores args; state holds activity, boxed boolean, listener and join point in slots 0 to
        // 3, and Conversions.booleanValue unboxes slot 1.
        CameraActivity.startWithPermissions((BaseActivity)this.state[0], Conversions.booleanValue(this.state[1]), (CameraActivity.OnCameraListener)this.state[2], (JoinPoint)this.state[3]);
        return null;
    }
}
