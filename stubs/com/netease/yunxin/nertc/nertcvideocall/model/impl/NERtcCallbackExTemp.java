/*
 * Stand-in for the NetEase call kit (not served): the RTC engine's events, as the app's dispatch
 * actions hand them to a listener.
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import android.graphics.Rect;

import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

public interface NERtcCallbackExTemp {

    void onAudioDeviceChanged(int device);

    void onAudioDeviceStateChange(int state, int deviceType);

    void onAudioEffectFinished(int effectId);

    void onAudioMixingStateChanged(int state);

    void onAudioMixingTimestampUpdate(long timestamp);

    void onAudioRecording(int code, String message);

    void onCameraExposureChanged(Rect area);

    void onCameraFocusChanged(Rect focusArea);

    void onClientRoleChange(int oldRole, int newRole);

    void onConnectionStateChanged(int state, int reason);

    void onConnectionTypeChanged(int type);

    void onDisconnect(int reason);

    void onError(int code);

    void onFirstAudioDataReceived(long uid);

    void onFirstAudioFrameDecoded(long uid);

    void onFirstVideoDataReceived(long uid);

    void onFirstVideoFrameDecoded(long userId, int width, int height);

    void onLeaveChannel(int reason);

    void onLiveStreamState(String taskId, String url, int state);

    void onLocalAudioVolumeIndication(int volume);

    void onLocalPublishFallbackToAudioOnly(boolean audioOnly, NERtcVideoStreamType streamType);

    void onMediaRelayReceiveEvent(int event, int code, String channel);

    void onMediaRelayStatesChange(int state, String message);

    void onReJoinChannel(int result, long elapsed);

    void onRecvSEIMsg(long uid, String message);

    void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] volumes, int count);

    void onRemoteSubscribeFallbackToAudioOnly(long uid, boolean enabled, NERtcVideoStreamType streamType);

    void onUserAudioMute(long uid, boolean muted);

    void onUserAudioStart(long uid);

    void onUserAudioStop(long uid);

    void onUserJoined(long userId);

    void onUserLeave(long userId, int reason);

    void onUserSubStreamAudioMute(long userId, boolean muted);

    void onUserSubStreamAudioStart(long userId);

    void onUserSubStreamAudioStop(long userId);

    void onUserSubStreamVideoStart(long userId, int profile);

    void onUserSubStreamVideoStop(long uid);

    void onUserVideoMute(long uid, boolean muted);

    void onUserVideoProfileUpdate(long userId, int profile);

    void onUserVideoStart(long userId, int profile);

    void onUserVideoStop(long userId);

    void onVideoDeviceStageChange(int stage);

    void onWarning(int code);
}
