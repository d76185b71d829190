/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): the entry points of its native
 * beauty engine. That engine is not in this build, so it never starts: there is nothing to check a
 * licence with, so startEngine answers an error whatever licence it is given, and createTLHandle
 * gives no handle (0). Every call that needs a started engine fails plainly; the release calls have
 * nothing to free.
 */
package com.netease.lava.beauty;

import android.content.Context;

import java.nio.ByteBuffer;

public final class AeNativeMethod {

    private AeNativeMethod() {}

    public static long createTLHandle() {
        return 0;
    }

    // Nothing would call back: no engine runs.
    public static void setCallback(AeJniCallback callback) {
    }

    public static int startEngine(Context context, String licensePath, boolean flag) {
        return -1;
    }

    public static int createFaceHandle(String modelPath, int mode) {
        throw notStarted();
    }

    public static boolean setTemplate(long handle, String dir, String file) {
        throw notStarted();
    }

    public static boolean setExtraTemplate(long handle, String dir, String file, int slot) {
        throw notStarted();
    }

    public static void setFilterRatio(long handle, float ratio) {
        throw notStarted();
    }

    public static void setLayerEffectEnable(long handle, String layer, int effect, boolean enable) {
        throw notStarted();
    }

    public static void setProperty(long handle, int key, float value) {
        throw notStarted();
    }

    public static void setCameraData(ByteBuffer data, int width, int height, int stride,
            int orientation, int cameraId, boolean mirror, NEAeFaceProp faceProp) {
        throw notStarted();
    }

    public static void resetFaceInfo() {
        throw notStarted();
    }

    public static void setTimelineSize(long handle, int width, int height) {
        throw notStarted();
    }

    public static void setCameraTex(long handle, int textureId, int width, int height) {
        throw notStarted();
    }

    public static void setCameraCrop(long handle, int width, int height) {
        throw notStarted();
    }

    public static float renderTimeline(long handle, int frame, int mode, int width, int height,
            int count, Object extra) {
        throw notStarted();
    }

    public static int getTimelineOutput(long handle, boolean texture) {
        throw notStarted();
    }

    public static void releaseGL(long handle) {
    }

    public static void release(long handle) {
    }

    public static void releaseTLHandle(long handle) {
    }

    public static void destroyFaceHandle() {
    }

    public static void terminateEngine() {
    }

    private static IllegalStateException notStarted() {
        return new IllegalStateException("The beauty engine is not in this build and has not started");
    }
}
