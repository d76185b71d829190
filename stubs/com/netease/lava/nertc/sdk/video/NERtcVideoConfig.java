/*
 * Stand-in for the NetEase RTC engine (not served): the local video's settings.
 */
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig {

    public boolean frontCamera;
}
