/* Stand-in for the NetEase IM SDK (not served): the channel query under the name the channel manager's refresh uses. */
package com.netease.nimlib.avsignalling.request;

public class ChannelRequest extends QueryChannelInfoRequest {

    public ChannelRequest(String channelId) {
        super(channelId);
    }
}
