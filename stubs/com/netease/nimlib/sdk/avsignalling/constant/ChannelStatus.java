/* Stand-in for the NetEase IM SDK's signalling (not served): whether a channel is still open. */
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelStatus {
    NORMAL, INVALID;

    /** The value a packet carries: 0 normal, 1 invalid; anything else reads as normal. */
    public static ChannelStatus retrieve(int value) {
        return value == 1 ? INVALID : NORMAL;
    }
}
