/*
 * Static hooks marked for native calls that take an observer plus a connection state or a
 * transceiver and return at once, calling nothing on the observer and changing no state.
 */
package app.webrtc.bridge;

import com.netease.lava.webrtc.CalledByNative;
import com.netease.lava.webrtc.PeerConnection;
import com.netease.lava.webrtc.RtpTransceiver;

/**
 * Empty default implementations of PeerConnection.Observer callbacks.
 */
public final class PeerConnectionObserverCallbacks {

  @CalledByNative("Observer")
  public static void notifyConnectionState(
      PeerConnection.Observer observer, PeerConnection.PeerConnectionState state) {}

  @CalledByNative("Observer")
  public static void notifyTrackAdded(PeerConnection.Observer observer,
      RtpTransceiver transceiver) {}
}
