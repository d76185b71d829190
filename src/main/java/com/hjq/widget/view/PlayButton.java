/*
 * Draws a white play or pause icon scaled to the view's size. play() and pause() flip a flag and
 * invalidate, so onDraw repaints.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 *    desc   : 播放暂停按钮：暂停时画三角形，播放时画两条竖线
 */
public final class PlayButton extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mPlaying;

    public PlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    public void play() {
        mPlaying = true;
        invalidate();
    }

    public void pause() {
        mPlaying = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        if (mPlaying) {
            // Two bars; on a 100×100 view they span x 25–42 and 58–75, and y 20–80.
            canvas.drawRect(w * 0.25f, h * 0.2f, w * 0.42f, h * 0.8f, mPaint);
            canvas.drawRect(w * 0.58f, h * 0.2f, w * 0.75f, h * 0.8f, mPaint);
            return;
        }
        // The path is reused, so it is reset to keep earlier triangles from accumulating.
        mPath.reset();
        // A triangle pointing right, from the corners at (30%, 20%) and (30%, 80%) to the tip at
        // (80%, 50%).
        mPath.moveTo(w * 0.3f, h * 0.2f);
        mPath.lineTo(w * 0.8f, h * 0.5f);
        mPath.lineTo(w * 0.3f, h * 0.8f);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
