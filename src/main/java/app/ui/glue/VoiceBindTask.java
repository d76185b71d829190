package app.ui.glue;

import com.nortetix.chatapp.ui.activity.VoiceActivity;

import l.a.b.c_2;
import l.a.c.b.a_2;

/**
 * 切面闭包：执行语音界面中被切入的方法
 */
public class VoiceBindTask extends a_2 {
    public VoiceBindTask(Object[] args) {
        super(args);
    }

    /**
     * Expects the VoiceActivity in slot 0 and a c_2 value in slot 1, and returns null.
     */
    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        VoiceActivity.aroundBody((VoiceActivity)state[0], (c_2)state[1]);
        return null;
    }
}
