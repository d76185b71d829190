/*
 * A text view that sets itself GONE whenever its text is null or empty, and VISIBLE otherwise.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 *    desc   : 没有文字时自动隐藏的 TextView
 */
public final class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context) {
        this(context, null);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rechecks once construction ends, so a view with no XML text starts hidden.
        refreshVisibility();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // The other setText overloads pass through this one, so every text change updates
        // visibility.
        refreshVisibility();
    }

    private void refreshVisibility() {
        setVisibility(TextUtils.isEmpty(getText()) ? GONE : VISIBLE);
    }
}
