/*
 * Stand-in for the NetEase RTC engine (not served): the local video's settings (camera, size and
 * frame rate).
 */
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig extends NERtcEncodeConfig {

    public boolean frontCamera;
}
