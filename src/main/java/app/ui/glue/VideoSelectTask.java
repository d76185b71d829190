package app.ui.glue;

import com.nortetix.chatapp.ui.activity.VideoSelectActivity;

import base.BaseContainer;

import l.a.b.c_2;
import l.a.c.b.a_2;
import l.a.c.b.e_2;

/**
 * 切面闭包：执行视频选择界面的启动方法
 */
public class VideoSelectTask extends a_2 {
    /**
     * Slot order must match the caller: the container, a value passed through e_2.l, the listener,
     * then a c_2 value.
     */
    public VideoSelectTask(Object[] args) { super(args); }

    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        VideoSelectActivity.startAroundBody0((BaseContainer)state[0], e_2.l(state[1]), (VideoSelectActivity.SelectListener)state[2], (c_2)state[3]);
        return null;
    }
}
