package app.ui.glue;

import android.content.Context;

import com.nortetix.chatapp.ui.activity.PasswordResetActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面闭包：执行密码重置界面的启动方法
 */
public class PasswordResetTask extends AroundClosure {
    /**
     * Slot order must match the array the caller builds: a Context, two Strings, then a JoinPoint value.
     */
    public PasswordResetTask(Object[] args) { super(args); }

    /**
     * Ignores its args parameter, reads the array given at construction, and always returns null.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PasswordResetActivity.startAroundBody((Context)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
        return null;
    }
}
