/*
 * Stand-in for the NetEase IM SDK's signalling (not served): the channel a call runs in.
 */
package com.netease.nimlib.sdk.avsignalling.model;

public class ChannelFullInfo {

    public final String channelId;

    public ChannelFullInfo(String channelId) {
        this.channelId = channelId;
    }
}
