/* Stand-in for the NetEase IM SDK's signalling (not served): an invitation was withdrawn. */
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.avsignalling.info.ChannelEventInfo;

public class CanceledInviteEvent extends ChannelCommonEvent {

    public final String requestId;
    public final String inviteId;

    public CanceledInviteEvent(ChannelEventInfo info, String requestId, String inviteId) {
        super(info);
        this.requestId = requestId;
        this.inviteId = inviteId;
    }
}
