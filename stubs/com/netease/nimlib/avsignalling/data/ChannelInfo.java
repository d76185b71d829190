/* Stand-in for the NetEase IM SDK (not served): a channel's data as a signalling answer carries it. */
package com.netease.nimlib.avsignalling.data;

import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class ChannelInfo extends ChannelBaseInfo {

    public ChannelInfo(ChannelBaseInfo read) {
        copyFrom(read);
    }
}
