/*
 * Stand-in for the NetEase call kit (not served): the RTC engine's events, as the app's dispatch
 * actions hand them to a listener; each does nothing unless a listener overrides it.
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import android.graphics.Rect;

import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

public abstract class NERtcCallbackExTemp {

    public void onAudioDeviceChanged(int device) {}

    public void onAudioDeviceStateChange(int state, int deviceType) {}

    public void onAudioEffectFinished(int effectId) {}

    public void onAudioMixingStateChanged(int state) {}

    public void onAudioMixingTimestampUpdate(long timestamp) {}

    public void onAudioRecording(int code, String message) {}

    public void onCameraExposureChanged(Rect area) {}

    public void onCameraFocusChanged(Rect focusArea) {}

    public void onClientRoleChange(int oldRole, int newRole) {}

    public void onConnectionStateChanged(int state, int reason) {}

    public void onConnectionTypeChanged(int type) {}

    public void onDisconnect(int reason) {}

    public void onError(int code) {}

    public void onFirstAudioDataReceived(long uid) {}

    public void onFirstAudioFrameDecoded(long uid) {}

    public void onFirstVideoDataReceived(long uid) {}

    public void onFirstVideoFrameDecoded(long userId, int width, int height) {}

    public void onJoinChannel(int result, long channelId, long elapsed) {}

    public void onJoinChannel(int result, long channelId, long elapsed, long userId) {}

    public void onLeaveChannel(int reason) {}

    public void onLiveStreamState(String taskId, String url, int state) {}

    public void onLocalAudioVolumeIndication(int volume) {}

    public void onLocalPublishFallbackToAudioOnly(boolean audioOnly, NERtcVideoStreamType streamType) {}

    public void onMediaRelayReceiveEvent(int event, int code, String channel) {}

    public void onMediaRelayStatesChange(int state, String message) {}

    public void onReJoinChannel(int result, long elapsed) {}

    public void onRecvSEIMsg(long uid, String message) {}

    public void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] volumes, int count) {}

    public void onRemoteSubscribeFallbackToAudioOnly(long uid, boolean enabled, NERtcVideoStreamType streamType) {}

    public void onUserAudioMute(long uid, boolean muted) {}

    public void onUserAudioStart(long uid) {}

    public void onUserAudioStop(long uid) {}

    public void onUserJoined(long userId) {}

    public void onUserLeave(long userId, int reason) {}

    public void onUserSubStreamAudioMute(long userId, boolean muted) {}

    public void onUserSubStreamAudioStart(long userId) {}

    public void onUserSubStreamAudioStop(long userId) {}

    public void onUserSubStreamVideoStart(long userId, int profile) {}

    public void onUserSubStreamVideoStop(long uid) {}

    public void onUserVideoMute(long uid, boolean muted) {}

    public void onUserVideoProfileUpdate(long userId, int profile) {}

    public void onUserVideoStart(long userId, int profile) {}

    public void onUserVideoStop(long userId) {}

    public void onVideoDeviceStageChange(int stage) {}

    public void onWarning(int code) {}
}
