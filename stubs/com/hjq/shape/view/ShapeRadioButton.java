/*
 * Stand-in for the ShapeView library's ShapeRadioButton: an AppCompatRadioButton whose background comes from its shape_*
 * attributes (see ShapeStyle).
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.hjq.shape.ShapeStyle;

public class ShapeRadioButton extends AppCompatRadioButton {

    public ShapeRadioButton(Context context) {
        this(context, null);
    }

    public ShapeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeStyle.apply(this, attrs);
    }
}
