/*
 * Routes each beauty call to one of two singleton back ends, a GPU one and a CPU one. The public
 * flag isGPUFaceBeauty chooses between them and is read again on every call. Changing the flag
 * mid-session therefore sends later calls, such as processFaceBeautyFrame or destroyBeauty, to the
 * other back end, which never saw the earlier prepareBeauty or initBeauty. The CPU back end offers
 * fewer features, so some calls become no-ops when it is selected.
 */
package com.netease.lava.beauty;

import android.content.Context;

import com.netease.lava.api.Trace;
import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.VideoFrame;

/**
 * SDK美颜能力，支持CPU实现的美颜和GPU实现的美颜
 */
public class AlvoLiaBeauty {
    private final static String TAG = "AlvoLiaBeauty";

    /**
     * The holder's class is initialized only when getInstance first reads the field, so the single
     * instance is created lazily, once.
     */
    public static class SingletonHolder {
        public static AlvoLiaBeauty instance = new AlvoLiaBeauty();

        private SingletonHolder() {
        }
    }

    public static AlvoLiaBeauty getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Defaults to the GPU back end, so callers wanting CPU beauty must clear it before preparing
     * or initializing.
     */
    public boolean isGPUFaceBeauty = true;

    private AlvoLiaBeauty() {
    }

    public void setIsGPUFaceBeauty(boolean isGPUFaceBeauty) {
        this.isGPUFaceBeauty = isGPUFaceBeauty;
    }

    public void enableBeauty(boolean enable) {
        if (isGPUFaceBeauty) {
            AlvoLiaBeautyGPU.getInstance().setEnableBeauty(enable);
        } else {
            AlvoLiaBeautyCPU.getInstance().setEnableBeauty(enable);
        }
    }

    public void initBeauty(int width, int height, int degree) {
        if (isGPUFaceBeauty) {
            AlvoLiaBeautyGPU.getInstance().initBeauty(width, height, degree);
        } else {
            AlvoLiaBeautyCPU.getInstance().initBeauty(width, height, degree);
        }
    }

    public void destroyBeauty() {
        if (isGPUFaceBeauty) {
            AlvoLiaBeautyGPU.getInstance().destroyBeauty();
        } else {
            AlvoLiaBeautyCPU.getInstance().destroyBeauty();
        }
    }

    /**
     * Like switchCamera and the filter, makeup and sticker calls below, this does nothing on the
     * CPU path, and the caller is given no indication.
     */
    public void setCameraID(boolean isFrontCamera) {
        if (isGPUFaceBeauty) {
            AlvoLiaBeautyGPU.getInstance().setCameraID(isFrontCamera);
        }
    }

    /**
     * The CPU back end ignores both the Android context and the shared EGL context.
     */
    public int prepareBeauty(Context context, EglBase.Context sharedContext) {
        if (isGPUFaceBeauty) {
            return AlvoLiaBeautyGPU.getInstance().prepareBeauty(context, sharedContext);
        } else {
            return AlvoLiaBeautyCPU.getInstance().prepareBeauty();
        }
    }

    public boolean getBeautyPrepared() {
        if (isGPUFaceBeauty) {
            return AlvoLiaBeautyGPU.getInstance().getBeautyPrepared();
        } else {
            return AlvoLiaBeautyCPU.getInstance().getBeautyPrepared();
        }
    }

    public boolean getBeautyStatus() {
        if (isGPUFaceBeauty) {
            return AlvoLiaBeautyGPU.getInstance().getBeautyStatus();
        } else {
            return AlvoLiaBeautyCPU.getInstance().getBeautyStatus();
        }

    }

    /**
     * Returns the selected back end's status code unchanged; the GPU path uses its dual-input
     * processing.
     */
    public int processFaceBeautyFrame(VideoFrame videoFrame) {
        if (isGPUFaceBeauty) {
            return AlvoLiaBeautyGPU.getInstance().processBeautyDualInput(videoFrame);
        } else {
            return AlvoLiaBeautyCPU.getInstance().processFrame(videoFrame);
        }
    }

    public void switchCamera() {
        if (isGPUFaceBeauty) {
            AlvoLiaBeautyGPU.getInstance().switchCamera();
        }
    }

    /**
     * Only the CPU branch of setBeautyProperty compares against these indices; the GPU path
     * receives the caller's index untouched. The fields are public and mutable, so reassigning
     * them changes which index maps to which effect.
     */
    public int WhitenSkinFlag = 2;
    public int SmoothSkinFlag = 3;
    public int SharpenSkinFlg = 22;

    // CPU path only supports whiten, smooth and sharpen; ratio is scaled to 0-100
    public int setBeautyProperty(int index, float ratio) {
        // Logged at error level on every call, whatever the outcome.
        Trace.e(TAG, "setBeautyProperty index = " + index + " , value = " + ratio);
        if (isGPUFaceBeauty) {
            return AlvoLiaBeautyGPU.getInstance().setBeautyProperty(index, ratio);
        } else {
            if (index == WhitenSkinFlag) {
                // For example, ratio 0.35 becomes 35; the int cast truncates, so 0.999 becomes 99.
                AlvoLiaBeautyCPU.getInstance().setWhitenSkin((int) (100 * ratio));
            } else if (index == SmoothSkinFlag) {
                AlvoLiaBeautyCPU.getInstance().setSmoothSkin((int) (100 * ratio));
            } else if (index == SharpenSkinFlg) {
                AlvoLiaBeautyCPU.getInstance().setSharpenSkin((int) (100 * ratio));
            } else {
                // Unrecognized indices on the CPU path yield -1. Recognized ones fall through to
                // 0, while the GPU path returns its own result.
                return -1;
            }
        }
        return 0;
    }

    public void addFilterModule(String modulePath) {
        if (isGPUFaceBeauty) {
            AlvoLiaBeautyGPU.getInstance().addFilterModule(modulePath);
        }
    }

    public void removeFilterModule() {
        if (isGPUFaceBeauty) {
            AlvoLiaBeautyGPU.getInstance().removeFilterModule();
        }
    }

    /**
     * Unlike the CPU property setters, the ratio is passed on without scaling to 0-100.
     */
    public void setFilterStrength(float ratio) {
        if (isGPUFaceBeauty) {
            AlvoLiaBeautyGPU.getInstance().setFilterStrength(ratio);
        }
    }

    public void addMakeupModule(String modulePath) {
        if (isGPUFaceBeauty) {
            AlvoLiaBeautyGPU.getInstance().addMakeupModule(modulePath);
        }
    }

    public void removeMakeupModule() {
        if (isGPUFaceBeauty) {
            AlvoLiaBeautyGPU.getInstance().removeMakeupModule();
        }
    }

    public void addStickerModule(String modulePath) {
        if (isGPUFaceBeauty) {
            AlvoLiaBeautyGPU.getInstance().addStickerModule(modulePath);
        }
    }

    public void removeStickerModule() {
        if (isGPUFaceBeauty) {
            AlvoLiaBeautyGPU.getInstance().removeStickerModule();
        }
    }
}
