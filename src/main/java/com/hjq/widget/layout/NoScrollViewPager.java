/*
 * A ViewPager whose pages change only from code: touch handling is switched off, and one-argument
 * setCurrentItem jumps without a scroll animation.
 */
package com.hjq.widget.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 *    desc   : 禁用手势滑动的 ViewPager，切换页面时也不带动画
 */
public final class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves touches to the page's child views.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming touches means a swipe never moves the pager.
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only this overload is forced; setCurrentItem(item, true) still animates.
        super.setCurrentItem(item, false);
    }
}
