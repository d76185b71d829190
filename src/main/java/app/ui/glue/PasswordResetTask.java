package app.ui.glue;

import android.content.Context;

import com.nortetix.chatapp.ui.activity.PasswordResetActivity;

import l.a.b.c_2;
import l.a.c.b.a_2;

/**
 * 切面闭包：执行密码重置界面的启动方法
 */
public class PasswordResetTask extends a_2 {
    /**
     * Slot order must match the array the caller builds: a Context, two Strings, then a c_2 value.
     */
    public PasswordResetTask(Object[] args) { super(args); }

    /**
     * Ignores its args parameter, reads the array given at construction, and always returns null.
     */
    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        PasswordResetActivity.startAroundBody((Context)state[0], (String)state[1], (String)state[2], (c_2)state[3]);
        return null;
    }
}
