/* Stand-in for the NetEase IM SDK (not served): a call's parameters: the channel to create, the account to invite, and this side's join. */
package com.netease.nimlib.avsignalling.data;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;

public class CallParams {

    private final ChannelType channelType;
    private final String account;
    private final String requestId;
    private final String customInfo;

    public CallParams(ChannelType channelType, String account, String requestId, String customInfo) {
        this.channelType = channelType;
        this.account = account;
        this.requestId = requestId;
        this.customInfo = customInfo;
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    public String getAccount() {
        return account;
    }

    public String getRequestId() {
        return requestId;
    }

    /** The invitation's custom info, which the invited side receives. */
    public String getCustomInfo() {
        return customInfo;
    }

    /* What a call here does not set: this side's RTC uid, the channel's name and extension, the join's extra and expiry, offline and push. */

    public long getUid() {
        return 0;
    }

    public String getChannelCustom() {
        return null;
    }

    public String getChannelExtra() {
        return null;
    }

    public String getExtraInfo() {
        return null;
    }

    public Long getExpire() {
        return null;
    }

    public boolean isOfflineEnabled() {
        return false;
    }

    public SignallingPushConfig getPushConfig() {
        return null;
    }
}
