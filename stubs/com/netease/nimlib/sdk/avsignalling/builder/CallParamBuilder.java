/* Stand-in for the NetEase IM SDK's signalling (not served): builds a call's parameters: channel type, the account to call, the request id and custom info. */
package com.netease.nimlib.sdk.avsignalling.builder;

import com.netease.nimlib.avsignalling.data.CallParams;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

public class CallParamBuilder {

    private final ChannelType channelType;
    private final String account;
    private final String requestId;
    private String customInfo;

    public CallParamBuilder(ChannelType channelType, String account, String requestId) {
        this.channelType = channelType;
        this.account = account;
        this.requestId = requestId;
    }

    public CallParamBuilder customInfo(String customInfo) {
        this.customInfo = customInfo;
        return this;
    }

    public CallParams build() {
        return new CallParams(channelType, account, requestId, customInfo);
    }
}
