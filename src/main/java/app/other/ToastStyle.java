/*
 * Places every toast in the centre of the screen with no x or y offset.
 */
package app.other;

import android.view.Gravity;

import com.hjq.toast.IToastStyle;

/**
 *    desc   : Toast 样式配置：屏幕中间显示
 */
public final class ToastStyle implements IToastStyle {

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
