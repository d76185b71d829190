/*
 * Shrinks the image while pressed and restores it on release.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 *    desc   : 按下时缩小的 ImageView
 */
public final class ScaleImageView extends AppCompatImageView {

    /** 按下时的缩放比例 */
    private static final float PRESSED_SCALE = 1.2f;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        // Pressed gives 1/1.2 ≈ 0.83, so the image shrinks by about a sixth; release returns it to
        // 1.
        float scale = pressed ? 1 / PRESSED_SCALE : 1;
        setScaleX(scale);
        setScaleY(scale);
    }
}
