/*
 * Static helpers marked for native use: one builds a decoder by passing the codec name to the
 * factory, one always throws, and the codec query reports no codecs.
 */
package app.webrtc.bridge;

import com.netease.lava.webrtc.CalledByNative;
import com.netease.lava.webrtc.VideoCodecInfo;
import com.netease.lava.webrtc.VideoDecoder;
import com.netease.lava.webrtc.VideoDecoderFactory;

import javax.annotation.Nullable;

/**
 * Default implementations of VideoDecoderFactory methods.
 */
public final class VideoDecoderFactoryBridge {

  @Nullable
  @CalledByNative
  public static VideoDecoder createDecoder(
      VideoDecoderFactory decoderFactory, VideoCodecInfo info) {
    // The factory's result, null included, is returned as it is.
    return decoderFactory.createDecoder(info.getName());
  }

  /** Deprecated and not implemented. */
  @Deprecated
  @Nullable
  public static VideoDecoder createDecoderByName(VideoDecoderFactory decoderFactory, String name) {
    throw new UnsupportedOperationException("Deprecated and not implemented.");
  }

  @CalledByNative
  public static VideoCodecInfo[] getSupportedCodecs(VideoDecoderFactory decoderFactory) {
    // A new empty array on each call, so native callers see no supported codecs.
    return new VideoCodecInfo[0];
  }
}
