/*
 * Stand-in for the NetEase RTC engine (not served): which of a user's video streams.
 */
package com.netease.lava.nertc.sdk.video;

public enum NERtcVideoStreamType {
    MAIN, SUB
}
