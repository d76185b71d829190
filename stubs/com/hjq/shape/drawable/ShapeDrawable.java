/*
 * Stand-in for the ShapeView library's ShapeDrawable: a filled rectangle or oval set as a view's
 * background.
 */
package com.hjq.shape.drawable;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawable {

    private final GradientDrawable mDrawable = new GradientDrawable();

    public ShapeDrawable setSolidColor(int color) {
        mDrawable.setColor(color);
        return this;
    }

    /** GradientDrawable's shapes: 0 rectangle, 1 oval */
    public ShapeDrawable setShape(int shape) {
        mDrawable.setShape(shape);
        return this;
    }

    public ShapeDrawable setGradientColors(int[] colors) {
        mDrawable.setColors(colors);
        return this;
    }

    /** 0 left to right, 1 top to bottom */
    public ShapeDrawable setGradientOrientation(int orientation) {
        mDrawable.setOrientation(orientation == 0 ? GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.TOP_BOTTOM);
        return this;
    }

    public void intoBackground(View view) {
        view.setBackground(mDrawable);
    }
}
