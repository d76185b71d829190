/*
 * Stand-in for the NetEase call kit (not served): told when this side has joined the call's
 * channel, or failed to.
 */
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

public interface JoinChannelCallBack {

    void onJoinChannel(ChannelFullInfo channelFullInfo);

    void onJoinFail(String msg, int code);
}
