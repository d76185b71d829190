/*
 * Stand-in for the NetEase RTC engine (a media engine and camera; not served): takes the local
 * video and audio settings, the preview's start and stop, and its set-up with an app key; there is
 * no camera, audio or network media, so it raises no events and a channel can't be joined.
 */
package com.netease.lava.nertc.sdk;

import android.content.Context;

import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class NERtcEx {

    private static final NERtcEx INSTANCE = new NERtcEx();

    /** What joinChannel answers: the engine is not set up, or there is no media server to join */
    private static final int NOT_SET_UP = -1;
    private static final int NO_MEDIA_SERVER = -2;

    private boolean setUp;

    private NERtcEx() {}

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    public int setLocalVideoConfig(NERtcVideoConfig config) {
        return 0;
    }

    public int startVideoPreview() {
        return 0;
    }

    public int stopVideoPreview() {
        return 0;
    }

    /** Sets the engine up; without an app key it throws, as the engine does. */
    public void init(Context context, String appKey, NERtcCallbackExTemp callback, NERtcOption option) {
        if (context == null || appKey == null || appKey.isEmpty()) {
            throw new IllegalArgumentException("the RTC engine needs a context and an app key");
        }
        setUp = true;
    }

    public void release() {
        setUp = false;
    }

    public void setParameters(NERtcParameters parameters) {
    }

    public void setStatsObserver(NERtcStatsObserver observer) {
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType type, boolean subscribe) {
        return 0;
    }

    public int joinChannel(String token, String channelName, long uid) {
        return setUp ? NO_MEDIA_SERVER : NOT_SET_UP;
    }
}
