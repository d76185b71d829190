/*
 * Two static methods that take a CameraVideoCapturer and a recorder handler. Each throws
 * UnsupportedOperationException on every call without reading its arguments, so a handler passed
 * in is never called and callers must avoid these methods.
 */
package app.camera.recording;

import android.media.MediaRecorder;

import com.netease.lava.video.device.cameracapture.core.CameraVideoCapturer;

/**
 * Deprecated media recorder methods; they are not implemented.
 */
public final class CameraRecorderStubs {

  @Deprecated
  public static void startRecording(
      CameraVideoCapturer capturer,
      MediaRecorder mediaRecorder,
      CameraVideoCapturer.MediaRecorderHandler resultHandler) {
    throw new UnsupportedOperationException("Deprecated and not implemented.");
  }

  @Deprecated
  public static void setRecorderHandler(
      CameraVideoCapturer capturer, CameraVideoCapturer.MediaRecorderHandler resultHandler) {
    throw new UnsupportedOperationException("Deprecated and not implemented.");
  }
}
