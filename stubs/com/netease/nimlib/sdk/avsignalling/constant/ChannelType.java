/*
 * Stand-in for the NetEase IM SDK's signalling (not served): what a call's channel carries.
 */
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelType {
    AUDIO, VIDEO;

    /** The value a packet carries: 1 audio, 2 video. */
    public int getValue() {
        return ordinal() + 1;
    }

    public static ChannelType retrieveType(int value) {
        for (ChannelType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }
}
