package app.ui.glue;

import com.nortetix.chatapp.ui.activity.VideoSelectActivity;

import com.hjq.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 切面闭包：执行视频选择界面的启动方法
 */
public class VideoSelectTask extends AroundClosure {
    /**
     * Slot order must match the caller: the container, a value passed through Conversions.intValue, the listener,
     * then a JoinPoint value.
     */
    public VideoSelectTask(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoSelectActivity.startAroundBody0((BaseActivity)state[0], Conversions.intValue(state[1]), (VideoSelectActivity.SelectListener)state[2], (JoinPoint)state[3]);
        return null;
    }
}
