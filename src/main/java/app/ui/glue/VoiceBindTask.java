package app.ui.glue;

import com.nortetix.chatapp.ui.activity.VoiceActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面闭包：执行语音界面中被切入的方法
 */
public class VoiceBindTask extends AroundClosure {
    public VoiceBindTask(Object[] args) {
        super(args);
    }

    /**
     * Expects the VoiceActivity in slot 0 and a JoinPoint value in slot 1, and returns null.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VoiceActivity.aroundBody((VoiceActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
