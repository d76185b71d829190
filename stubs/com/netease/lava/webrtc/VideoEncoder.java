/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): the video encoder type the app's
 * native-called defaults take.
 */
package com.netease.lava.webrtc;

public interface VideoEncoder {
}
