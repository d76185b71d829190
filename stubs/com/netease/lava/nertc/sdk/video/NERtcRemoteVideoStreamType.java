/*
 * Stand-in for the NetEase RTC engine (not served): which of a remote user's video streams to take.
 */
package com.netease.lava.nertc.sdk.video;

public enum NERtcRemoteVideoStreamType {
    kAlvoLiaRemoteVideoStreamTypeHigh
}
