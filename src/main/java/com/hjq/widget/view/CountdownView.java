/*
 * A text view that counts down by posting itself as a Runnable. start saves the text, disables the
 * view and posts the first tick. Each tick shows the remaining seconds and reposts after 1000 ms,
 * and at zero stop restores the saved text and re-enables the view.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 *    desc   : 验证码倒计时：开始后每秒显示剩余秒数并禁止点击，结束后恢复原来的文字
 */
public final class CountdownView extends AppCompatTextView implements Runnable {

    /** 倒计时秒数 */
    private static final int TOTAL_SECOND = 60;
    /** 秒数单位文本 */
    private static final String TIME_UNIT = "S";

    private int mCurrentSecond;
    private CharSequence mRecordText;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 开始倒计时
     */
    public void start() {
        mRecordText = getText();
        setEnabled(false);
        mCurrentSecond = TOTAL_SECOND;
        post(this);
    }

    /**
     * 结束倒计时
     */
    public void stop() {
        removeCallbacks(this);
        setText(mRecordText);
        setEnabled(true);
    }

    @Override
    public void run() {
        // Starting from 60, ticks show "60 S" down to "1 S", and the 61st tick, about 60 s after
        // start, finds 0 and stops.
        if (mCurrentSecond == 0) {
            stop();
            return;
        }
        setText(mCurrentSecond + " " + TIME_UNIT);
        mCurrentSecond--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops pending ticks; the disabled state and the current countdown text stay as they are.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
