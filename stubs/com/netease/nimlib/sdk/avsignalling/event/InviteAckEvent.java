/* Stand-in for the NetEase IM SDK's signalling (not served): an invitation was accepted or rejected. */
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.avsignalling.info.ChannelEventInfo;
import com.netease.nimlib.sdk.avsignalling.constant.InviteAckStatus;

public class InviteAckEvent extends ChannelCommonEvent {

    public final String requestId;
    public final String inviteId;

    public final InviteAckStatus ackStatus;

    public InviteAckEvent(ChannelEventInfo info, String requestId, String inviteId, InviteAckStatus ackStatus) {
        super(info);
        this.requestId = requestId;
        this.inviteId = inviteId;
        this.ackStatus = ackStatus;
    }
}
