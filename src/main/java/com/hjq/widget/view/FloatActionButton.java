/*
 * An AppCompatImageView with no added behavior; only the constructor used by XML inflation is
 * declared.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 *    desc   : 悬浮按钮
 */
public final class FloatActionButton extends AppCompatImageView {

    public FloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
