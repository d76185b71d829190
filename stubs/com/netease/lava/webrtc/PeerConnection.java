/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): only the observer and state types
 * the app's default observer callbacks name.
 */
package com.netease.lava.webrtc;

public class PeerConnection {

    public interface Observer {
    }

    public enum PeerConnectionState {
    }
}
