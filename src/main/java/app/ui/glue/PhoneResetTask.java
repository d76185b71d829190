package app.ui.glue;

import android.content.Context;

import com.nortetix.chatapp.ui.activity.PhoneResetActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面闭包：执行手机号重置界面的启动方法
 */
public class PhoneResetTask extends AroundClosure {
    /**
     * Slot order must match the array the caller builds: a Context, one String, then a JoinPoint value.
     */
    public PhoneResetTask(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhoneResetActivity.startAroundBody((Context)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
