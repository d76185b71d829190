/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): an EglBase on the EGL 1.0 API
 * (javax.microedition.khronos.egl). It holds one OpenGL ES 2 context, shared with the given one,
 * and the 1x1 pbuffer surface it can make current on the calling thread.
 */
package com.netease.lava.webrtc;

import android.opengl.EGL14;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EglBase10 implements EglBase {

    private final EGL10 egl = (EGL10) EGLContext.getEGL();
    private final EGLDisplay display;
    private final EGLConfig config;
    private final EGLContext context;
    private EGLSurface surface = EGL10.EGL_NO_SURFACE;

    public EglBase10(Context sharedContext, int[] configAttributes) {
        display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (display == EGL10.EGL_NO_DISPLAY || !egl.eglInitialize(display, new int[2])) {
            throw new RuntimeException("eglInitialize failed: 0x" + Integer.toHexString(egl.eglGetError()));
        }
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!egl.eglChooseConfig(display, configAttributes, configs, 1, count) || count[0] == 0) {
            throw new RuntimeException("eglChooseConfig found no config: 0x" + Integer.toHexString(egl.eglGetError()));
        }
        config = configs[0];
        EGLContext shared = sharedContext == null || sharedContext.eglContext == null
                ? EGL10.EGL_NO_CONTEXT : sharedContext.eglContext;
        context = egl.eglCreateContext(display, config, shared,
                new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE});
        if (context == null || context == EGL10.EGL_NO_CONTEXT) {
            throw new RuntimeException("eglCreateContext failed: 0x" + Integer.toHexString(egl.eglGetError()));
        }
    }

    @Override
    public void createDummyPbufferSurface() {
        surface = egl.eglCreatePbufferSurface(display, config,
                new int[] {EGL10.EGL_WIDTH, 1, EGL10.EGL_HEIGHT, 1, EGL10.EGL_NONE});
        if (surface == null || surface == EGL10.EGL_NO_SURFACE) {
            throw new RuntimeException("eglCreatePbufferSurface failed: 0x" + Integer.toHexString(egl.eglGetError()));
        }
    }

    /**
     * Unlike the engine's class, which throws before calling EGL when no surface has been made
     * yet, this stub hands EGL_NO_SURFACE straight to eglMakeCurrent and fails only if EGL refuses
     * it.
     */
    @Override
    public void makeCurrent() {
        if (!egl.eglMakeCurrent(display, surface, surface, context)) {
            throw new RuntimeException("eglMakeCurrent failed: 0x" + Integer.toHexString(egl.eglGetError()));
        }
    }

    /**
     * Unlike the engine's class, which throws on a second release and also calls eglTerminate on
     * the display, this stub neither checks for an earlier release nor terminates the display.
     */
    @Override
    public void release() {
        if (context.equals(egl.eglGetCurrentContext())) {
            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        }
        if (surface != EGL10.EGL_NO_SURFACE) {
            egl.eglDestroySurface(display, surface);
            surface = EGL10.EGL_NO_SURFACE;
        }
        egl.eglDestroyContext(display, context);
    }

    public static class Context implements EglBase.Context {

        private final EGLContext eglContext;

        public Context(EGLContext eglContext) {
            this.eglContext = eglContext;
        }
    }
}
