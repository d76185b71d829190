/*
 * Stand-in for the NetEase RTC engine (a media engine; not served): hears the engine's statistics.
 */
package com.netease.lava.nertc.sdk.stats;

public interface NERtcStatsObserver {

    void onLocalAudioStats(NERtcAudioSendStats stats);

    void onLocalVideoStats(NERtcVideoSendStats stats);

    void onNetworkQuality(NERtcNetworkQualityInfo[] qualities);

    void onRemoteAudioStats(NERtcAudioRecvStats[] stats);

    void onRemoteVideoStats(NERtcVideoRecvStats[] stats);

    void onRtcStats(NERtcStats stats);
}
