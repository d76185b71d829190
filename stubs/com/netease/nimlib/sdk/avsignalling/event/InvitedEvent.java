/* Stand-in for the NetEase IM SDK's signalling (not served): an invitation into a channel. */
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.avsignalling.info.ChannelEventInfo;
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;

public class InvitedEvent extends ChannelCommonEvent {

    public final String requestId;
    public final String inviteId;

    public final SignallingPushConfig pushConfig;

    public InvitedEvent(ChannelEventInfo info, String requestId, String inviteId, SignallingPushConfig pushConfig) {
        super(info);
        this.requestId = requestId;
        this.inviteId = inviteId;
        this.pushConfig = pushConfig;
    }
}
