/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): a frame buffer held in an OpenGL
 * texture. The engine makes these; the texture id and type it holds can be replaced.
 */
package com.netease.lava.webrtc;

public abstract class TextureBufferImpl implements VideoFrame.TextureBuffer {

    private int textureId;
    private Type type;

    public int getTextureId() {
        return textureId;
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
