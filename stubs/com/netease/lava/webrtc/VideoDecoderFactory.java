/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): makes a decoder for a codec name,
 * or gives null when it has none.
 */
package com.netease.lava.webrtc;

public interface VideoDecoderFactory {

    VideoDecoder createDecoder(String codecName);
}
