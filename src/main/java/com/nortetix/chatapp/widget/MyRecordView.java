/*
 * A hold-to-record button: pressing it starts a new AAC recording limited to maxTime seconds, and
 * releasing ends it. Ending passes a flag that is true when the finger lifts outside the button or
 * the gesture is cancelled. The touch listener is attached only in setRecordCallback, so the
 * button ignores touches until a callback is given. setMaxTime affects only recordings started
 * afterwards. start and stop only run or clear the wave animation and are left to the caller.
 */
package com.nortetix.chatapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.nortetix.chatapp.R;

import app.ui.binding.RecordViewBinding;

/**
 *    desc   : 录音按钮：按住录音，松开结束，按住滑出按钮取消
 */
public final class MyRecordView extends RelativeLayout {

    /** 默认最长录音，单位秒 */
    private static final int MAX_TIME = 60;

    private final RecordViewBinding binding;
    private IAudioRecordCallback callback;
    private AudioRecorder recorder;
    private int maxTime = MAX_TIME;

    public MyRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = RecordViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setRecordCallback(IAudioRecordCallback callback) {
        this.callback = callback;
        binding.recordButton.setOnTouchListener(this::onButtonTouch);
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean onButtonTouch(android.view.View button, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A fresh recorder is made for each press, so it picks up the current maxTime and
                // callback.
                recorder = new AudioRecorder(getContext(), RecordType.AAC, maxTime, callback);
                recorder.startRecord();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (recorder != null) {
                    // These bounds are in the button's own coordinates, as are event.getX and
                    // getY. A release at x = -5 falls outside, so the flag is true.
                    Rect bounds = new Rect(0, 0, button.getWidth(), button.getHeight());
                    recorder.completeRecord(event.getAction() == MotionEvent.ACTION_CANCEL
                            || !bounds.contains((int) event.getX(), (int) event.getY()));
                    // Clearing the field makes a later UP or CANCEL without a new DOWN do nothing.
                    recorder = null;
                }
                return true;
            default:
                // Returning true for every action keeps the rest of the gesture, including moves
                // outside the button, coming to this listener.
                return true;
        }
    }

    /**
     * 录音中：按钮外圈波动
     */
    public void start() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_myrecord_button_wave);
        animation.setDuration(1000);
        // The wave repeats with a one-second period until stop clears it.
        animation.setRepeatCount(Animation.INFINITE);
        binding.recordButtonWave.startAnimation(animation);
    }

    public void stop() {
        binding.recordButtonWave.clearAnimation();
    }
}
