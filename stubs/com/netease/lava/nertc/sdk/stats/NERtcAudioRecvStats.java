/*
 * Stand-in for the NetEase RTC engine (a media engine; not served): a statistics record, which
 * the stand-in engine never fills.
 */
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioRecvStats {
}
