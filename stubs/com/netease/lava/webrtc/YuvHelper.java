/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): copies the three planes of an
 * I420 image, each read row by row at its stride, tightly packed into one buffer (Y, then U, then V,
 * each chroma plane half the width and height, rounded up).
 */
package com.netease.lava.webrtc;

import java.nio.ByteBuffer;

public final class YuvHelper {

    private YuvHelper() {}

    public static void I420Copy(ByteBuffer srcY, int srcStrideY, ByteBuffer srcU, int srcStrideU,
            ByteBuffer srcV, int srcStrideV, ByteBuffer dst, int width, int height) {
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        copyPlane(srcY, srcStrideY, dst, width, height);
        copyPlane(srcU, srcStrideU, dst, chromaWidth, chromaHeight);
        copyPlane(srcV, srcStrideV, dst, chromaWidth, chromaHeight);
    }

    private static void copyPlane(ByteBuffer src, int stride, ByteBuffer dst, int width, int height) {
        ByteBuffer row = src.duplicate();
        for (int y = 0; y < height; y++) {
            row.clear();
            row.position(y * stride);
            row.limit(y * stride + width);
            dst.put(row);
        }
    }
}
