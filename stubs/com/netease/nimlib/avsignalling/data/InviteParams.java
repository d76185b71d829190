/* Stand-in for the NetEase IM SDK (not served): an invitation's channel, the account on its other side, its request id and options. */
package com.netease.nimlib.avsignalling.data;

import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;

public class InviteParams {

    private final String channelId;
    private final String account;
    private final String requestId;
    private final String customInfo;
    private final boolean offlineEnabled;
    private final SignallingPushConfig pushConfig;

    public InviteParams(String channelId, String account, String requestId, String customInfo, boolean offlineEnabled,
                        SignallingPushConfig pushConfig) {
        this.channelId = channelId;
        this.account = account;
        this.requestId = requestId;
        this.customInfo = customInfo;
        this.offlineEnabled = offlineEnabled;
        this.pushConfig = pushConfig;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAccount() {
        return account;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public boolean isOfflineEnabled() {
        return offlineEnabled;
    }

    public SignallingPushConfig getPushConfig() {
        return pushConfig;
    }
}
