/*
 * Stand-in for the NetEase call kit (not served): a one-to-one call screen's delegate; each event
 * does nothing until the screen overrides it.
 */
package com.netease.yunxin.nertc.ui.p2p;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;

public class NERtcCallDelegateForP2P implements NERTCCallingDelegate {

    @Override
    public void onAudioAvailable(String userId, boolean available) {}

    @Override
    public void onAudioMuted(String userId, boolean muted) {}

    @Override
    public void onCallEnd(String channelId) {}

    @Override
    public void onCallTypeChange(ChannelType type) {}

    @Override
    public void onCameraAvailable(String userId, boolean available) {}

    @Override
    public void onCancelByUserId(String userId) {}

    @Override
    public void onDisconnect(int reason) {}

    @Override
    public void onError(int code, String message, boolean fatal) {}

    @Override
    public void onFirstVideoFrameDecoded(String userId, int width, int height) {}

    @Override
    public void onInvited(InvitedInfo info) {}

    @Override
    public void onLocalAction(int action, int reason) {}

    @Override
    public void onRejectByUserId(String userId) {}

    @Override
    public void onUserBusy(String userId) {}

    @Override
    public void onUserDisconnect(String userId) {}

    @Override
    public void onUserEnter(String userId) {}

    @Override
    public void onUserLeave(String userId) {}

    @Override
    public void onUserNetworkQuality(Entry[] qualities) {}

    @Override
    public void onVideoMuted(String userId, boolean muted) {}
}
