/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): the engine's OpenGL pre-process
 * for the beauty filter (turning and sizing the camera texture). That GL code is not in this build,
 * so every drawing call fails plainly; the beauty code reaches them only after its engine has
 * started, which never happens here. Making one holds nothing, so destroy has nothing to free.
 */
package com.netease.lava.video.opengl;

public class NEGLRender {

    public void init(int width, int height) {
        throw new UnsupportedOperationException("The engine's GL pre-process is not in this build");
    }

    public void adjustTextureBuffer(int rotation, boolean flip) {
        throw new UnsupportedOperationException("The engine's GL pre-process is not in this build");
    }

    public void calculateVertexBuffer(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        throw new UnsupportedOperationException("The engine's GL pre-process is not in this build");
    }

    public void preProcess(int textureId, float[] transformMatrix) {
        throw new UnsupportedOperationException("The engine's GL pre-process is not in this build");
    }

    public int preProcessTex() {
        throw new UnsupportedOperationException("The engine's GL pre-process is not in this build");
    }

    public void destroy() {
    }
}
