/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): hands a decoded frame to the
 * engine's native decoder. That native decoder is not in this build, so the hand-over fails
 * plainly; only native code would make the callback that calls it.
 */
package com.netease.lava.webrtc;

public final class VideoDecoderWrapper {

    private VideoDecoderWrapper() {}

    public static void _lambda$createDecoderCallback$0(
            long nativeDecoder, VideoFrame frame, Integer decodeTimeMs, Integer qp) {
        throw new UnsupportedOperationException("The engine's native video decoder is not in this build");
    }
}
