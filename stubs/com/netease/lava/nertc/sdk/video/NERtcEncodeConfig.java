/*
 * Stand-in for the NetEase RTC engine (not served): a video encoding's size and frame rate.
 */
package com.netease.lava.nertc.sdk.video;

public class NERtcEncodeConfig {

    public enum AlvoLiaVideoFrameRate {
        FRAME_RATE_FPS_15
    }

    public AlvoLiaVideoFrameRate frameRate;
    public int width;
    public int height;
}
