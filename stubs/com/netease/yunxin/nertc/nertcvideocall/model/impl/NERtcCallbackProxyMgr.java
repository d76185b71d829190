/*
 * Stand-in for the NetEase call kit (not served): the one RTC engine callback (given to
 * NERtcEx.init) that hands each engine event, through the app's dispatch actions, to every
 * callback added here.
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import android.graphics.Rect;

import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.alvolia.event.dispatch.AudioDeviceChangeNotifier;
import app.alvolia.event.dispatch.AudioDeviceStateChangeAction;
import app.alvolia.event.dispatch.AudioEffectFinishedNotifier;
import app.alvolia.event.dispatch.AudioMixingStateNotifier;
import app.alvolia.event.dispatch.AudioMixingTimestampUpdateAction;
import app.alvolia.event.dispatch.AudioRecordingAction;
import app.alvolia.event.dispatch.CameraExposureNotifier;
import app.alvolia.event.dispatch.CameraFocusNotifier;
import app.alvolia.event.dispatch.ClientRoleChangeNotifier;
import app.alvolia.event.dispatch.ConnectionStateNotifier;
import app.alvolia.event.dispatch.ConnectionTypeNotifier;
import app.alvolia.event.dispatch.DisconnectAction;
import app.alvolia.event.dispatch.ErrorAction;
import app.alvolia.event.dispatch.FirstAudioDataNotifier;
import app.alvolia.event.dispatch.FirstAudioFrameDecodedNotifier;
import app.alvolia.event.dispatch.FirstVideoDataNotifier;
import app.alvolia.event.dispatch.FirstVideoFrameDecodedAction;
import app.alvolia.event.dispatch.LeaveChannelAction;
import app.alvolia.event.dispatch.LiveStreamStateNotifier;
import app.alvolia.event.dispatch.LocalAudioVolumeIndicationAction;
import app.alvolia.event.dispatch.MediaRelayEventNotifier;
import app.alvolia.event.dispatch.MediaRelayStatesChangeAction;
import app.alvolia.event.dispatch.PublishFallbackAudioOnlyAction;
import app.alvolia.event.dispatch.ReJoinChannelAction;
import app.alvolia.event.dispatch.RemoteAudioVolumeNotifier;
import app.alvolia.event.dispatch.RemoteSubscribeFallbackNotifier;
import app.alvolia.event.dispatch.SeiMessageNotifier;
import app.alvolia.event.dispatch.UserAudioMuteNotifier;
import app.alvolia.event.dispatch.UserAudioStartNotifier;
import app.alvolia.event.dispatch.UserAudioStopNotifier;
import app.alvolia.event.dispatch.UserJoinedAction;
import app.alvolia.event.dispatch.UserLeaveAction;
import app.alvolia.event.dispatch.UserSubStreamAudioMuteAction;
import app.alvolia.event.dispatch.UserSubStreamAudioStartAction;
import app.alvolia.event.dispatch.UserSubStreamAudioStopAction;
import app.alvolia.event.dispatch.UserSubStreamVideoStartAction;
import app.alvolia.event.dispatch.UserSubStreamVideoStopNotifier;
import app.alvolia.event.dispatch.UserVideoMuteNotifier;
import app.alvolia.event.dispatch.UserVideoProfileUpdateAction;
import app.alvolia.event.dispatch.UserVideoStartAction;
import app.alvolia.event.dispatch.UserVideoStopAction;
import app.alvolia.event.dispatch.VideoDeviceStageChangeAction;
import app.alvolia.event.dispatch.WarningAction;

public final class NERtcCallbackProxyMgr {

    private static final NERtcCallbackProxyMgr INSTANCE = new NERtcCallbackProxyMgr();

    private final List<NERtcCallbackExTemp> callbacks = new CopyOnWriteArrayList<>();

    private final NERtcCallbackExTemp mainInnerCallback = new NERtcCallbackExTemp() {
        @Override public void onAudioDeviceChanged(int device) { each(new AudioDeviceChangeNotifier(device)); }
        @Override public void onAudioDeviceStateChange(int state, int deviceType) { each(new AudioDeviceStateChangeAction(state, deviceType)); }
        @Override public void onAudioEffectFinished(int effectId) { each(new AudioEffectFinishedNotifier(effectId)); }
        @Override public void onAudioMixingStateChanged(int state) { each(new AudioMixingStateNotifier(state)); }
        @Override public void onAudioMixingTimestampUpdate(long timestamp) { each(new AudioMixingTimestampUpdateAction(timestamp)); }
        @Override public void onAudioRecording(int code, String message) { each(new AudioRecordingAction(code, message)); }
        @Override public void onCameraExposureChanged(Rect area) { each(new CameraExposureNotifier(area)); }
        @Override public void onCameraFocusChanged(Rect focusArea) { each(new CameraFocusNotifier(focusArea)); }
        @Override public void onClientRoleChange(int oldRole, int newRole) { each(new ClientRoleChangeNotifier(oldRole, newRole)); }
        @Override public void onConnectionStateChanged(int state, int reason) { each(new ConnectionStateNotifier(state, reason)); }
        @Override public void onConnectionTypeChanged(int type) { each(new ConnectionTypeNotifier(type)); }
        @Override public void onDisconnect(int reason) { each(new DisconnectAction(reason)); }
        @Override public void onError(int code) { each(new ErrorAction(code)); }
        @Override public void onFirstAudioDataReceived(long uid) { each(new FirstAudioDataNotifier(uid)); }
        @Override public void onFirstAudioFrameDecoded(long uid) { each(new FirstAudioFrameDecodedNotifier(uid)); }
        @Override public void onFirstVideoDataReceived(long uid) { each(new FirstVideoDataNotifier(uid)); }
        @Override public void onFirstVideoFrameDecoded(long userId, int width, int height) { each(new FirstVideoFrameDecodedAction(userId, width, height)); }
        @Override public void onJoinChannel(int result, long channelId, long elapsed) { each(listener -> ((NERtcCallbackExTemp) listener).onJoinChannel(result, channelId, elapsed)); }
        @Override public void onJoinChannel(int result, long channelId, long elapsed, long userId) { each(listener -> ((NERtcCallbackExTemp) listener).onJoinChannel(result, channelId, elapsed, userId)); }
        @Override public void onLeaveChannel(int reason) { each(new LeaveChannelAction(reason)); }
        @Override public void onLiveStreamState(String taskId, String url, int state) { each(new LiveStreamStateNotifier(taskId, url, state)); }
        @Override public void onLocalAudioVolumeIndication(int volume) { each(new LocalAudioVolumeIndicationAction(volume)); }
        @Override public void onLocalPublishFallbackToAudioOnly(boolean audioOnly, NERtcVideoStreamType streamType) { each(new PublishFallbackAudioOnlyAction(audioOnly, streamType)); }
        @Override public void onMediaRelayReceiveEvent(int event, int code, String channel) { each(new MediaRelayEventNotifier(event, code, channel)); }
        @Override public void onMediaRelayStatesChange(int state, String message) { each(new MediaRelayStatesChangeAction(state, message)); }
        @Override public void onReJoinChannel(int result, long elapsed) { each(new ReJoinChannelAction(result, elapsed)); }
        @Override public void onRecvSEIMsg(long uid, String message) { each(new SeiMessageNotifier(uid, message)); }
        @Override public void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] volumes, int count) { each(new RemoteAudioVolumeNotifier(volumes, count)); }
        @Override public void onRemoteSubscribeFallbackToAudioOnly(long uid, boolean enabled, NERtcVideoStreamType streamType) { each(new RemoteSubscribeFallbackNotifier(uid, enabled, streamType)); }
        @Override public void onUserAudioMute(long uid, boolean muted) { each(new UserAudioMuteNotifier(uid, muted)); }
        @Override public void onUserAudioStart(long uid) { each(new UserAudioStartNotifier(uid)); }
        @Override public void onUserAudioStop(long uid) { each(new UserAudioStopNotifier(uid)); }
        @Override public void onUserJoined(long userId) { each(new UserJoinedAction(userId)); }
        @Override public void onUserLeave(long userId, int reason) { each(new UserLeaveAction(userId, reason)); }
        @Override public void onUserSubStreamAudioMute(long userId, boolean muted) { each(new UserSubStreamAudioMuteAction(userId, muted)); }
        @Override public void onUserSubStreamAudioStart(long userId) { each(new UserSubStreamAudioStartAction(userId)); }
        @Override public void onUserSubStreamAudioStop(long userId) { each(new UserSubStreamAudioStopAction(userId)); }
        @Override public void onUserSubStreamVideoStart(long userId, int profile) { each(new UserSubStreamVideoStartAction(userId, profile)); }
        @Override public void onUserSubStreamVideoStop(long uid) { each(new UserSubStreamVideoStopNotifier(uid)); }
        @Override public void onUserVideoMute(long uid, boolean muted) { each(new UserVideoMuteNotifier(uid, muted)); }
        @Override public void onUserVideoProfileUpdate(long userId, int profile) { each(new UserVideoProfileUpdateAction(userId, profile)); }
        @Override public void onUserVideoStart(long userId, int profile) { each(new UserVideoStartAction(userId, profile)); }
        @Override public void onUserVideoStop(long userId) { each(new UserVideoStopAction(userId)); }
        @Override public void onVideoDeviceStageChange(int stage) { each(new VideoDeviceStageChangeAction(stage)); }
        @Override public void onWarning(int code) { each(new WarningAction(code)); }
    };

    private NERtcCallbackProxyMgr() {}

    public static NERtcCallbackProxyMgr getInstance() {
        return INSTANCE;
    }

    public NERtcCallbackExTemp getMainInnerCallback() {
        return mainInnerCallback;
    }

    /** Adds a callback once; a null one is ignored. */
    public void addCallback(NERtcCallbackExTemp callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(NERtcCallbackExTemp callback) {
        callbacks.remove(callback);
    }

    private void each(IterateAction action) {
        for (NERtcCallbackExTemp callback : callbacks) {
            action.onAction(callback);
        }
    }
}
