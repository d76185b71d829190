/*
 * Decoder callback tied to one native decoder handle. Each decoded frame and its decode time are
 * passed, along with that handle, to a static VideoDecoderWrapper method.
 */
package app.webrtc.bridge;

import com.netease.lava.webrtc.VideoDecoder;
import com.netease.lava.webrtc.VideoDecoderWrapper;
import com.netease.lava.webrtc.VideoFrame;

public final class DecodedFrameCallback implements VideoDecoder.Callback {

  public final long nativeDecoder;

  public DecodedFrameCallback(long nativeDecoder) {
    this.nativeDecoder = nativeDecoder;
  }

  @Override
  public final void onDecodedFrame(
      VideoFrame videoFrame, Integer decodeTimeMs, Integer qp) {
    VideoDecoderWrapper._lambda$createDecoderCallback$0(nativeDecoder, videoFrame, decodeTimeMs, null);
  }
}
