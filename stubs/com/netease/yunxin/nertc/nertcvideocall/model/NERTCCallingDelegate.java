/*
 * Stand-in for the NetEase call kit (not served): what a call screen hears about its call.
 */
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;

public interface NERTCCallingDelegate {

    void onAudioAvailable(String userId, boolean available);

    void onAudioMuted(String userId, boolean muted);

    void onCallEnd(String channelId);

    void onCallTypeChange(ChannelType type);

    void onCameraAvailable(String userId, boolean available);

    void onCancelByUserId(String userId);

    void onDisconnect(int reason);

    void onError(int code, String message, boolean fatal);

    void onFirstVideoFrameDecoded(String userId, int width, int height);

    void onInvited(InvitedInfo info);

    void onLocalAction(int action, int reason);

    void onRejectByUserId(String userId);

    void onUserBusy(String userId);

    void onUserDisconnect(String userId);

    void onUserEnter(String userId);

    void onUserLeave(String userId);

    void onUserNetworkQuality(Entry[] qualities);

    void onVideoMuted(String userId, boolean muted);
}
