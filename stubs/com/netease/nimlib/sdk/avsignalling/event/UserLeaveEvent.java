/* Stand-in for the NetEase IM SDK's signalling (not served): a member left a channel. */
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.avsignalling.info.ChannelEventInfo;

public class UserLeaveEvent extends ChannelCommonEvent {

    public UserLeaveEvent(ChannelEventInfo info) {
        super(info);
    }
}
