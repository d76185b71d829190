/*
 * Stand-in for the SVGA player (a renderer, not served): told how an animation goes.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
