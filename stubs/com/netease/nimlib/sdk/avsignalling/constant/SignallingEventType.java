/*
 * Stand-in for the NetEase IM SDK's signalling (not served): the kind of a channel event, by the
 * "type" its packet carries.
 */
package com.netease.nimlib.sdk.avsignalling.constant;

public enum SignallingEventType {
    UNKNOWN(-1), CLOSE(1), JOIN(2), INVITE(3), CANCEL_INVITE(4), REJECT(5), ACCEPT(6), LEAVE(7), CONTROL(8);

    private final int value;

    SignallingEventType(int value) {
        this.value = value;
    }

    public static SignallingEventType retrieval(int value) {
        for (SignallingEventType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
