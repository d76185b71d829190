/* Stand-in for the NetEase IM SDK (not served): the public QChatChannelType, a value each as the packets carry it. */
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatChannelType {

    MessageChannel(0), RTCChannel(1);

    private final int value;

    QChatChannelType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QChatChannelType typeOfValue(int value) {
        for (QChatChannelType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
