/* Stand-in for the NetEase IM SDK's signalling (not served): a channel's members changed. */
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

public class MemberUpdateEvent {

    public final ChannelFullInfo channelFullInfo;

    public MemberUpdateEvent(ChannelFullInfo channelFullInfo) {
        this.channelFullInfo = channelFullInfo;
    }
}
