/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): an EGL context holder, with the
 * two config attribute lists the app asks for (RGB 8-8-8 for OpenGL ES 2, the second one also able
 * to make pbuffer surfaces).
 */
package com.netease.lava.webrtc;

import android.opengl.EGL14;

public interface EglBase {

    int[] CONFIG_PLAIN = {
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_NONE
    };

    int[] CONFIG_PIXEL_BUFFER = {
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_NONE
    };

    void createDummyPbufferSurface();

    void makeCurrent();

    void release();

    interface Context {
    }
}
