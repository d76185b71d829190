/*
 * Stand-in for the ShapeView library's ShapeRecyclerView: a RecyclerView whose background comes from its shape_*
 * attributes (see ShapeStyle).
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.ShapeStyle;

public class ShapeRecyclerView extends RecyclerView {

    public ShapeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeStyle.apply(this, attrs);
    }
}
