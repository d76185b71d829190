/*
 * Wraps a VideoView with a title bar, play button, seek bar and time labels. Playback events
 * (prepared, position, completion) go to the callback from setCallback. Clicks on the back image,
 * play button and video surface go to the one from setEventCallback. Both use the same interface,
 * and either may be null. play starts a once-a-second refresh by posting this view as a Runnable;
 * pause, completion and detaching from the window each remove it.
 */
package com.nortetix.chatapp.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import java.util.Locale;

import app.ui.binding.WidgetPlayerViewBinding;

/**
 *    desc   : 视频播放控件：标题栏、播放按钮、进度条，播放事件交给 Callback
 */
public final class PlayerView extends FrameLayout implements SeekBar.OnSeekBarChangeListener, Runnable {

    /** 进度刷新间隔 */
    private static final int REFRESH_MILLIS = 1000;

    private final WidgetPlayerViewBinding mBinding;
    private Callback mCallback;
    private Callback mEventCallback;
    private boolean mControlsShown = true;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = WidgetPlayerViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.videoView.setOnPreparedListener(player -> {
            // The max is the duration in milliseconds, so a seek-bar position can be passed
            // straight to seekTo.
            mBinding.progressBar.setMax(player.getDuration());
            mBinding.totalTimeText.setText(format(player.getDuration()));
            if (mCallback != null) {
                mCallback.onPlayerPrepared(this);
            }
        });
        mBinding.videoView.setOnCompletionListener(player -> {
            // pause also removes the refresh task, so the progress stops updating at the end of
            // the video.
            pause();
            if (mCallback != null) {
                mCallback.onPlaybackCompleted(this);
            }
        });
        mBinding.progressBar.setOnSeekBarChangeListener(this);
        mBinding.leftImage.setOnClickListener(v -> {
            if (mEventCallback != null) {
                mEventCallback.onBackClicked(this);
            }
        });
        mBinding.playButton.setOnClickListener(v -> {
            if (mEventCallback != null) {
                mEventCallback.onActionClicked(this);
            }
        });
        mBinding.videoView.setOnClickListener(v -> {
            if (mEventCallback != null) {
                mEventCallback.onMoreClicked(this);
            }
        });
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setEventCallback(Callback callback) {
        mEventCallback = callback;
    }

    public void setTitle(CharSequence title) {
        mBinding.titleText.setText(title);
    }

    public void setUrl(String url) {
        mBinding.videoView.setVideoURI(Uri.parse(url));
    }

    public void setControlsShown(boolean shown) {
        mControlsShown = shown;
        // INVISIBLE rather than GONE keeps the hidden bars' space, so the video does not shift
        // when the controls toggle.
        int visibility = shown ? View.VISIBLE : View.INVISIBLE;
        mBinding.topLayout.setVisibility(visibility);
        mBinding.bottomLayout.setVisibility(visibility);
        mBinding.playButton.setVisibility(visibility);
    }

    public boolean isControlsShown() {
        return mControlsShown;
    }

    public void play() {
        mBinding.videoView.start();
        mBinding.playButton.play();
        // Removing any pending refresh first keeps repeated play calls from running more than one
        // refresh loop.
        removeCallbacks(this);
        postDelayed(this, REFRESH_MILLIS);
    }

    public void pause() {
        mBinding.videoView.pause();
        mBinding.playButton.pause();
        removeCallbacks(this);
    }

    public boolean isPlaying() {
        return mBinding.videoView.isPlaying();
    }

    public void seekTo(int position) {
        mBinding.videoView.seekTo(position);
        mBinding.progressBar.setProgress(position);
        mBinding.playTimeText.setText(format(position));
    }

    public int getCurrentPosition() {
        return mBinding.videoView.getCurrentPosition();
    }

    /** Refreshes the progress once a second while playing. */
    @Override
    public void run() {
        mBinding.progressBar.setProgress(getCurrentPosition());
        mBinding.playTimeText.setText(format(getCurrentPosition()));
        if (mCallback != null) {
            mCallback.onPlaybackPositionChanged(this);
        }
        // Reposting itself keeps the loop going until pause, completion or detach removes it.
        postDelayed(this, REFRESH_MILLIS);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek. The setProgress calls in run and seekTo also reach this listener,
        // with fromUser false, and must not seek again.
        if (fromUser) {
            seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(this);
    }

    private static String format(int millis) {
        // Integer division drops fractions: 65000 ms gives 65 s, shown as 01:05. Minutes are not
        // capped, so 3,600,000 ms shows as 60:00.
        int seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    public interface Callback {

        void onPlayerPrepared(PlayerView player);

        void onPlaybackPositionChanged(PlayerView player);

        void onPlaybackCompleted(PlayerView player);

        void onBackClicked(PlayerView player);

        /** 点击画面 */
        void onMoreClicked(PlayerView player);

        /** 点击播放按钮 */
        void onActionClicked(PlayerView player);
    }
}
