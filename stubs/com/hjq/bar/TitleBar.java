/*
 * Stand-in for the TitleBar library (com.hjq.bar), which no registry serves: a bar with a left
 * button, a centred title and a right button, styled by the default style and the layout's
 * attributes, reporting clicks to its listener.
 */
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static ITitleBarStyle sDefaultStyle;

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no style set through setDefaultStyle this is null and the first style call below
        // throws, unlike the TitleBar library, which falls back to its light style.
        ITitleBarStyle style = sDefaultStyle;
        mLeftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, style);
        mTitleView = addText(Gravity.CENTER, style);
        mRightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, style);
        mTitleView.setTextSize(17);
        mLineView = new View(context);
        mLineView.setBackgroundColor(0xFFECECEC);
        mLineView.setVisibility(GONE);
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        setMinimumHeight(style.getTitleBarHeight(context));
        if (getBackground() == null) {
            setBackground(style.getTitleBarBackground(context));
        }
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(style.getBackButtonDrawable(context), null, null, null);

        // Only the title, left and right texts and the left icon are read from the layout; the
        // TitleBar library also reads attributes such as the title colour and the bottom line's
        // visibility.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        mTitleView.setText(array.getString(R.styleable.TitleBar_title));
        mLeftView.setText(array.getString(R.styleable.TitleBar_leftTitle));
        mRightView.setText(array.getString(R.styleable.TitleBar_rightTitle));
        if (array.hasValue(R.styleable.TitleBar_leftIcon)) {
            setLeftIcon(array.getDrawable(R.styleable.TitleBar_leftIcon));
        }
        array.recycle();
    }

    public static void setDefaultStyle(ITitleBarStyle style) {
        sDefaultStyle = style;
    }

    private TextView addText(int gravity, ITitleBarStyle style) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(style.getTitleColor(getContext()));
        int padding = style.getChildPadding(getContext());
        view.setPadding(padding, 0, padding, 0);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public TitleBar setLineVisible(boolean visible) {
        mLineView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(view);
        } else if (view == mTitleView) {
            mListener.onTitleClick(view);
        } else if (view == mRightView && !TextUtils.isEmpty(mRightView.getText())) {
            mListener.onRightClick(view);
        }
    }
}
