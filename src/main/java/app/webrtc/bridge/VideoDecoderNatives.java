package app.webrtc.bridge;

import com.netease.lava.webrtc.CalledByNative;
import com.netease.lava.webrtc.VideoDecoder;

/**
 * Default implementation of a VideoDecoder method called from native code.
 */
public final class VideoDecoderNatives {

  /**
   * Returns 0 for every decoder. Native code calls this.
   */
  @CalledByNative
  public static long getNativeHandle(VideoDecoder decoder) {
    return 0;
  }
}
