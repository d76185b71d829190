/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): the transceiver type the app's
 * default observer callbacks name.
 */
package com.netease.lava.webrtc;

public class RtpTransceiver {
}
