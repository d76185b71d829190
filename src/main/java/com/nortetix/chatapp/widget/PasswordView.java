/*
 * Draws six equal empty boxes in a row across the view's width, as the outline of a six-digit
 * password. It draws no entered characters.
 */
package com.nortetix.chatapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 *    desc   : 支付密码框：一排 6 个格子
 */
public final class PasswordView extends View {

    /** 密码位数 */
    private static final int PASSWORD_COUNT = 6;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#FFCCCCCC"));
        mPaint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = (float) getWidth() / PASSWORD_COUNT;
        for (int i = 0; i < PASSWORD_COUNT; i++) {
            // Each box is inset by one pixel, half of the centred 2-pixel stroke, so its outline
            // stays inside its cell. For a 600-pixel width the first box spans 1 to 99.
            canvas.drawRect(i * width + 1, 1, (i + 1) * width - 1, getHeight() - 1, mPaint);
        }
    }
}
