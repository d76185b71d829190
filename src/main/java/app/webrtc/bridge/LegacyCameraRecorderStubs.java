/*
 * Two static methods that take a webrtc CameraVideoCapturer and a recorder handler. Each throws
 * UnsupportedOperationException on every call without touching its arguments, so a handler passed
 * in is never called and callers must avoid these methods.
 */
package app.webrtc.bridge;

import android.media.MediaRecorder;

import com.netease.lava.webrtc.CameraVideoCapturer;

/**
 * Deprecated media recorder methods; they are not implemented.
 */
public final class LegacyCameraRecorderStubs {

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
