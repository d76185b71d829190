/* Stand-in for the NetEase IM SDK's signalling (not served): a channel was closed. */
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.avsignalling.info.ChannelEventInfo;

public class ChannelCloseEvent extends ChannelCommonEvent {

    public ChannelCloseEvent(ChannelEventInfo info) {
        super(info);
    }
}
