/*
 * A LinearLayout that turns on nested scrolling when inflated, so it can pass scrolls to a
 * nested-scrolling parent.
 */
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 *    desc   : 参与嵌套滑动的 LinearLayout
 */
public final class NestedLinearLayout extends LinearLayout {

    public NestedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
