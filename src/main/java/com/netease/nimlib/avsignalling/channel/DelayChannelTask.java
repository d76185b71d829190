/*
 * A Runnable for one channel id: each time it runs, it sends a ChannelRequest for that channel and
 * then asks ChannelManager to post it again two minutes later.
 */
package com.netease.nimlib.avsignalling.channel;

import com.netease.nimlib.avsignalling.request.ChannelRequest;
import com.netease.nimlib.dispatch.RequestManager;
import com.netease.nimlib.log.core.logger.Logger;

/**
 * 延迟请求task
 */
public class DelayChannelTask implements Runnable {
    private String channelId;

    public DelayChannelTask(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public void run() {
        ChannelRequest channelRequest = new ChannelRequest(channelId);
        RequestManager.getInstance().send(channelRequest);
        ChannelManager.getInstance().scheduleExpiry(channelId, this);
        Logger.debug("DelayChannelTask", "run task , channelId = " + channelId);
    }
}
