/*
 * Supplies the title bar library's app-wide look: a white background, a left-arrow back icon, a
 * black title, and a height and child padding read from dimension resources.
 */
package app.other;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.hjq.bar.ITitleBarStyle;
import com.nortetix.chatapp.R;

/**
 *    desc   : 标题栏初始化器
 */
public final class TitleBarStyle implements ITitleBarStyle {

    @Override
    public Drawable getTitleBarBackground(Context context) {
        return new ColorDrawable(ContextCompat.getColor(context, R.color.white));
    }

    @Override
    public Drawable getBackButtonDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.arrows_left_ic);
    }

    @Override
    public int getTitleColor(Context context) {
        return ContextCompat.getColor(context, R.color.black);
    }

    @Override
    public int getTitleBarHeight(Context context) {
        // getDimension returns pixels as a float, and the cast drops the fraction. For example,
        // 48dp at density 2.625 gives 126.0 px, which becomes 126.
        return (int) context.getResources().getDimension(R.dimen.dp_48);
    }

    @Override
    public int getChildPadding(Context context) {
        return (int) context.getResources().getDimension(R.dimen.dp_12);
    }
}
