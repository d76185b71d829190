package app.ui.glue;

import com.nortetix.chatapp.ui.activity.VideoSelectActivity;

import base.BaseContainer;

import l.a.b.c_2;
import l.a.c.b.a_2;
import l.a.c.b.e_2;

/**
 * 切面闭包：执行视频选择界面的另一启动方法
 */
public class VideoSelectSecondTask extends a_2 {
    public VideoSelectSecondTask(Object[] args) { super(args); }

    /**
     * Uses the same slot layout as VideoSelectTask but runs startAroundBody1, so the two tasks
     * cannot be swapped.
     */
    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        VideoSelectActivity.startAroundBody1((BaseContainer)state[0], e_2.l(state[1]), (VideoSelectActivity.SelectListener)state[2], (c_2)state[3]);
        return null;
    }
}
