/*
 * AspectJ around-closure that calls VideoSelectActivity.startAroundBody1 with values stored at
 * construction, ignoring the args passed to run and returning null.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.VideoSelectActivity;

import com.hjq.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 切面闭包：执行视频选择界面的另一启动方法
 */
public class VideoSelectSecondTask extends AroundClosure {
    public VideoSelectSecondTask(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is activity, int via Conversions.intValue, listener, JoinPoint; a mismatch
        // fails with ClassCastException.
        VideoSelectActivity.startAroundBody1((BaseActivity)state[0], Conversions.intValue(state[1]), (VideoSelectActivity.SelectListener)state[2], (JoinPoint)state[3]);
        return null;
    }
}
