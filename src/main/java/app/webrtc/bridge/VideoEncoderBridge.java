package app.webrtc.bridge;

import com.netease.lava.webrtc.CalledByNative;
import com.netease.lava.webrtc.VideoEncoder;

/**
 * Default implementations of VideoEncoder methods called from native code.
 */
public final class VideoEncoderBridge {

  @CalledByNative
  public static long getNativeHandle(VideoEncoder encoder) {
    // Returns 0 for every encoder.
    return 0;
  }

  @CalledByNative
  public static boolean isSupported(VideoEncoder encoder) {
    // Reports every encoder as supported.
    return true;
  }
}
