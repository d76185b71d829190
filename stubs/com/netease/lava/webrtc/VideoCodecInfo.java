/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): a codec's description as the
 * engine hands it over; the app reads its name.
 */
package com.netease.lava.webrtc;

public interface VideoCodecInfo {

    String getName();
}
