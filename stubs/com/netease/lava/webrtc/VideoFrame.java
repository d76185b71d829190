/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): a video frame as the engine hands
 * it over, and the buffer types the beauty code reads from it.
 */
package com.netease.lava.webrtc;

import java.nio.ByteBuffer;

public interface VideoFrame {

    Buffer getBuffer();

    interface Buffer {

        int getWidth();

        int getHeight();

        I420Buffer toI420();
    }

    interface I420Buffer extends Buffer {

        ByteBuffer getDataY();

        ByteBuffer getDataU();

        ByteBuffer getDataV();

        int getStrideY();

        int getStrideU();

        int getStrideV();

        void release();
    }

    interface TextureBuffer extends Buffer {

        enum Type {
            RGB
        }
    }
}
