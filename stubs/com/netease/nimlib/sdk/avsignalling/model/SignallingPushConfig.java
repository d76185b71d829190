/* Stand-in for the NetEase IM SDK's signalling (not served): whether and how an invitation is pushed. */
package com.netease.nimlib.sdk.avsignalling.model;

import java.util.Map;

public class SignallingPushConfig {

    public final boolean needPush;
    public final String pushTitle;
    public final String pushContent;
    public final Map<String, Object> pushPayload;

    public SignallingPushConfig(boolean needPush, String pushTitle, String pushContent, Map<String, Object> pushPayload) {
        this.needPush = needPush;
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
        this.pushPayload = pushPayload;
    }
}
