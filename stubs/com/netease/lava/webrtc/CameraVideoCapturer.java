/*
 * Stand-in for NetEase's RTC engine (a media engine and camera device; not served): only the types
 * the app's deprecated recorder hooks name.
 */
package com.netease.lava.webrtc;

public interface CameraVideoCapturer {

    interface MediaRecorderHandler {
    }
}
