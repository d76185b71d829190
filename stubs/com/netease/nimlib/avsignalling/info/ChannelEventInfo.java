/* Stand-in for the NetEase IM SDK (not served): the part every signalling event shares. */
package com.netease.nimlib.avsignalling.info;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

import java.io.Serializable;

public class ChannelEventInfo implements Serializable {

    public final ChannelBaseInfo channelBaseInfo;
    public final String fromAccountId;
    public final String customInfo;
    public final SignallingEventType eventType;
    public final long time;

    public ChannelEventInfo(ChannelBaseInfo channelBaseInfo, String fromAccountId, String customInfo,
            SignallingEventType eventType, long time) {
        this.channelBaseInfo = channelBaseInfo;
        this.fromAccountId = fromAccountId;
        this.customInfo = customInfo;
        this.eventType = eventType;
        this.time = time;
    }
}
