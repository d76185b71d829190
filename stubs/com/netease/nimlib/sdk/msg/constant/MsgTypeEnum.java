/*
 * Stand-in for the NetEase IM SDK (not served): the kinds of message the in-process IM carries (avchat: a call's record).
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    /**
     * The SDK has more kinds than these three, such as image and file.
     */
    text(0), custom(100), avchat(7);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
