/*
 * Stand-in for the ShapeView library (com.hjq.shape), which no registry serves: builds a view's
 * background from its shape_* attributes, a rounded fill and stroke, with its own fill for the
 * selected or checked state.
 */
package com.hjq.shape;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

public final class ShapeStyle {

    private ShapeStyle() {}

    public static void apply(View view, AttributeSet attrs) {
        TypedArray array = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        if (!array.hasValue(R.styleable.ShapeView_shape_solidColor)) {
            array.recycle();
            return;
        }
        float radius = array.getDimension(R.styleable.ShapeView_shape_radius, 0);
        int stroke = array.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
        int strokeColor = array.getColor(R.styleable.ShapeView_shape_strokeColor, 0);
        int solid = array.getColor(R.styleable.ShapeView_shape_solidColor, 0);
        int selected = array.getColor(R.styleable.ShapeView_shape_solidSelectedColor, solid);
        array.recycle();

        // Only the checked and selected states get their own fill here. ShapeView also has
        // pressed, disabled and focused fills and gradients, which this stub does not read.
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_checked}, shape(selected, radius, stroke, strokeColor));
        background.addState(new int[]{android.R.attr.state_selected}, shape(selected, radius, stroke, strokeColor));
        background.addState(new int[]{}, shape(solid, radius, stroke, strokeColor));
        view.setBackground(background);
    }

    private static GradientDrawable shape(int color, float radius, int stroke, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        if (stroke > 0) {
            drawable.setStroke(stroke, strokeColor);
        }
        return drawable;
    }
}
