/*
 * Stand-in for the NetEase RTC engine's camera capturer (a device, not served): only the type the
 * app's deprecated recorder hooks name.
 */
package com.netease.lava.video.device.cameracapture.core;

public interface CameraVideoCapturer {

    interface MediaRecorderHandler {
    }
}
