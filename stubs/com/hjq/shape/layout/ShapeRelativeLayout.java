/*
 * Stand-in for the ShapeView library's ShapeRelativeLayout: a RelativeLayout whose background comes from its shape_*
 * attributes (see ShapeStyle).
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.hjq.shape.ShapeStyle;

public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeStyle.apply(this, attrs);
    }
}
