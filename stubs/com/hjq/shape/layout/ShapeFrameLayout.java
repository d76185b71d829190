/*
 * Stand-in for the ShapeView library's ShapeFrameLayout: a FrameLayout whose background comes from its shape_*
 * attributes (see ShapeStyle).
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.hjq.shape.ShapeStyle;

public class ShapeFrameLayout extends FrameLayout {

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeStyle.apply(this, attrs);
    }
}
