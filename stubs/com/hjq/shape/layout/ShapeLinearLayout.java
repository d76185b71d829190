/*
 * Stand-in for the ShapeView library's ShapeLinearLayout: a LinearLayout whose background comes from its shape_*
 * attributes (see ShapeStyle).
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hjq.shape.ShapeStyle;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeStyle.apply(this, attrs);
    }
}
