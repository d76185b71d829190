/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): an EglBase on Android's EGL 1.4
 * API. It holds one OpenGL ES 2 context, shared with the given one, and the 1x1 pbuffer surface it
 * can make current on the calling thread.
 */
package com.netease.lava.webrtc;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Build;

public class EglBase14 implements EglBase {

    private final EGLDisplay display;
    private final EGLConfig config;
    private final android.opengl.EGLContext context;
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;

    public EglBase14(Context sharedContext, int[] configAttributes) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        if (EGL14.EGL_NO_DISPLAY.equals(display) || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            throw new RuntimeException("eglInitialize failed: 0x" + Integer.toHexString(EGL14.eglGetError()));
        }
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw new RuntimeException("eglChooseConfig found no config: 0x" + Integer.toHexString(EGL14.eglGetError()));
        }
        config = configs[0];
        android.opengl.EGLContext shared = sharedContext == null ? EGL14.EGL_NO_CONTEXT : sharedContext.eglContext;
        context = EGL14.eglCreateContext(display, config, shared,
                new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        if (context == null || EGL14.EGL_NO_CONTEXT.equals(context)) {
            throw new RuntimeException("eglCreateContext failed: 0x" + Integer.toHexString(EGL14.eglGetError()));
        }
    }

    // EGL14 came with Android 4.2 (API 17).
    public static boolean isEGL14Supported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    @Override
    public void createDummyPbufferSurface() {
        surface = EGL14.eglCreatePbufferSurface(display, config,
                new int[] {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
        if (surface == null || EGL14.EGL_NO_SURFACE.equals(surface)) {
            throw new RuntimeException("eglCreatePbufferSurface failed: 0x" + Integer.toHexString(EGL14.eglGetError()));
        }
    }

    /**
     * Unlike the engine's class, which throws before calling EGL when no surface has been made
     * yet, this stub hands EGL_NO_SURFACE straight to eglMakeCurrent and fails only if EGL refuses
     * it.
     */
    @Override
    public void makeCurrent() {
        if (!EGL14.eglMakeCurrent(display, surface, surface, context)) {
            throw new RuntimeException("eglMakeCurrent failed: 0x" + Integer.toHexString(EGL14.eglGetError()));
        }
    }

    /**
     * Unlike the engine's class, which throws on a second release and ends with eglTerminate, this
     * stub does no such check and leaves the display initialized.
     */
    @Override
    public void release() {
        if (context.equals(EGL14.eglGetCurrentContext())) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        }
        if (!EGL14.EGL_NO_SURFACE.equals(surface)) {
            EGL14.eglDestroySurface(display, surface);
            surface = EGL14.EGL_NO_SURFACE;
        }
        EGL14.eglDestroyContext(display, context);
        EGL14.eglReleaseThread();
    }

    public static class Context implements EglBase.Context {

        private final android.opengl.EGLContext eglContext;

        public Context(android.opengl.EGLContext eglContext) {
            this.eglContext = eglContext;
        }
    }
}
