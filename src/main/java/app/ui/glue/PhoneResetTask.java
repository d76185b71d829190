package app.ui.glue;

import android.content.Context;

import com.nortetix.chatapp.ui.activity.PhoneResetActivity;

import l.a.b.c_2;
import l.a.c.b.a_2;

/**
 * 切面闭包：执行手机号重置界面的启动方法
 */
public class PhoneResetTask extends a_2 {
    /**
     * Slot order must match the array the caller builds: a Context, one String, then a c_2 value.
     */
    public PhoneResetTask(Object[] args) { super(args); }

    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        PhoneResetActivity.startAroundBody((Context)state[0], (String)state[1], (c_2)state[2]);
        return null;
    }
}
