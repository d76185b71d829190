/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): the engine's CPU beauty. Its
 * native engine is not in this build, so it never gets ready: prepareBeauty answers the licence
 * error, it reports not prepared and not active, leaves every frame as it is (-1, as the GPU path
 * answers when not active), and its settings have nothing to act on.
 */
package com.netease.lava.beauty;

import com.netease.lava.webrtc.VideoFrame;

public final class AlvoLiaBeautyCPU {

    private static final AlvoLiaBeautyCPU INSTANCE = new AlvoLiaBeautyCPU();

    private AlvoLiaBeautyCPU() {}

    public static AlvoLiaBeautyCPU getInstance() {
        return INSTANCE;
    }

    public int prepareBeauty() {
        return AlvoLiaBeautyGPU.ErrorCode.BEAUTY_ERROR_INVALID_LICENSE;
    }

    public boolean getBeautyPrepared() {
        return false;
    }

    public boolean getBeautyStatus() {
        return false;
    }

    public int processFrame(VideoFrame videoFrame) {
        return -1;
    }

    public void initBeauty(int width, int height, int degree) {
    }

    public void destroyBeauty() {
    }

    public void setEnableBeauty(boolean enable) {
    }

    public void setWhitenSkin(int level) {
    }

    public void setSmoothSkin(int level) {
    }

    public void setSharpenSkin(int level) {
    }
}
