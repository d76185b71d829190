/* Stand-in for the NetEase IM SDK's signalling (not served): a channel event, who sent it and on which channel. */
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.avsignalling.info.ChannelEventInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

import java.io.Serializable;

public class ChannelCommonEvent implements Serializable {

    private final ChannelEventInfo info;

    public ChannelCommonEvent(ChannelEventInfo info) {
        this.info = info;
    }

    public ChannelBaseInfo getChannelBaseInfo() {
        return info.channelBaseInfo;
    }

    public String getFromAccountId() {
        return info.fromAccountId;
    }
}
