/*
 * A ViewPager that swallows the IllegalArgumentException its intercept check can throw during
 * multi-touch zooming.
 */
package com.nortetix.chatapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 *    desc   : 图片预览的 ViewPager，缩放手势中的多指事件不再让它抛出异常
 */
public final class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false on that exception means the pager does not take the gesture, which
        // leaves it with the child view.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // pointerIndex out of range while PhotoView zooms
            return false;
        }
    }
}
