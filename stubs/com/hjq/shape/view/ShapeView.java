/*
 * Stand-in for the ShapeView library's ShapeView: a plain View whose background comes from its
 * shape_* attributes (see ShapeStyle).
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.ShapeStyle;

public class ShapeView extends View {

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeStyle.apply(this, attrs);
    }
}
