/*
 * A row built in code from two TextViews in a FrameLayout. The left one sits at the start edge and
 * the right one at the end, both centered vertically. Their texts and the right text's color come
 * from XML attributes, and the right side can be changed later through chainable setters.
 */
package com.hjq.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.widget.R;

/**
 *    desc   : 设置条：左边标题，右边内容
 */
public final class SettingBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mRightView;

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeftView = new TextView(context);
        mRightView = new TextView(context);
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        // Attributes are read once and the array is recycled right after. A missing right color
        // falls back to the fixed default.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        mLeftView.setText(array.getString(R.styleable.SettingBar_bar_leftText));
        // The one-argument setTextSize takes scaled pixels, so this is 15sp.
        mLeftView.setTextSize(15);
        mRightView.setText(array.getString(R.styleable.SettingBar_bar_rightText));
        mRightView.setTextColor(array.getColor(R.styleable.SettingBar_bar_rightTextColor, 0xFF999999));
        array.recycle();
    }

    public SettingBar setRightText(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public SettingBar setRightTextColor(int color) {
        mRightView.setTextColor(color);
        return this;
    }

    public CharSequence getRightText() {
        return mRightView.getText();
    }
}
