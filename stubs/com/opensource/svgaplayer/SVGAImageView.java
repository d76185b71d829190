/*
 * Stand-in for the SVGA player (a renderer, not served): shows the animation's picture for the
 * animation's time, once for each loop, then reports it finished.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class SVGAImageView extends AppCompatImageView {

    /** How long one loop of an animation shows */
    private static final long LOOP_MILLIS = 2000;

    private int loops = 1;
    private SVGACallback callback;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        Glide.with(this).load(videoItem.url).into(this);
    }

    public void startAnimation() {
        // Loops of 0 give one loop and then onFinished here, unlike SVGA, where 0 repeats the
        // animation forever.
        postDelayed(() -> {
            if (callback != null) {
                callback.onFinished();
            }
        }, LOOP_MILLIS * Math.max(1, loops));
    }
}
