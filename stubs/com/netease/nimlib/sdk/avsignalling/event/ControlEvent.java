/* Stand-in for the NetEase IM SDK's signalling (not served): a control message on a channel. */
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.avsignalling.info.ChannelEventInfo;

public class ControlEvent extends ChannelCommonEvent {

    public ControlEvent(ChannelEventInfo info) {
        super(info);
    }
}
