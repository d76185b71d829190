/*
 * Measures a square from the width.
 */
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 *    desc   : 按宽度定高度的 FrameLayout，高和宽一样
 */
public final class RatioFrameLayout extends FrameLayout {

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec too, so an exact width of 300 px also gives
        // a height of 300 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
