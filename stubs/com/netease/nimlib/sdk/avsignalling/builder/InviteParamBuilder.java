/* Stand-in for the NetEase IM SDK's signalling (not served): builds an invitation's parameters, for invite, cancel, reject and accept. */
package com.netease.nimlib.sdk.avsignalling.builder;

import com.netease.nimlib.avsignalling.data.InviteParams;
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;

public class InviteParamBuilder {

    private final String channelId;
    private final String account;
    private final String requestId;
    private String customInfo;
    private boolean offlineEnabled;
    private SignallingPushConfig pushConfig;

    /** account: the invited account, or for reject and accept the inviting one. */
    public InviteParamBuilder(String channelId, String account, String requestId) {
        this.channelId = channelId;
        this.account = account;
        this.requestId = requestId;
    }

    public InviteParamBuilder customInfo(String customInfo) {
        this.customInfo = customInfo;
        return this;
    }

    public InviteParamBuilder offlineEnabled(boolean offlineEnabled) {
        this.offlineEnabled = offlineEnabled;
        return this;
    }

    public InviteParamBuilder pushConfig(SignallingPushConfig pushConfig) {
        this.pushConfig = pushConfig;
        return this;
    }

    public InviteParams build() {
        return new InviteParams(channelId, account, requestId, customInfo, offlineEnabled, pushConfig);
    }
}
