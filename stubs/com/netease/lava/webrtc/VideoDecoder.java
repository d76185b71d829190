/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): a video decoder, and the callback
 * that receives its decoded frames.
 */
package com.netease.lava.webrtc;

public interface VideoDecoder {

    interface Callback {

        void onDecodedFrame(VideoFrame frame, Integer decodeTimeMs, Integer qp);
    }
}
