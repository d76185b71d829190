/*
 * A ViewPager that turns on nested scrolling when inflated, so a collapsing parent can react to
 * its scrolls.
 */
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 *    desc   : 放在可折叠布局里的 ViewPager，参与嵌套滚动
 */
public final class NestedViewPager extends ViewPager {

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
