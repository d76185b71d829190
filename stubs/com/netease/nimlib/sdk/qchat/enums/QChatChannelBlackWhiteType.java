/* Stand-in for the NetEase IM SDK (not served): the public QChatChannelBlackWhiteType, a value each as the packets carry it. */
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatChannelBlackWhiteType {

    WHITE(1), BLACK(2);

    private final int value;

    QChatChannelBlackWhiteType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QChatChannelBlackWhiteType typeOfValue(int value) {
        for (QChatChannelBlackWhiteType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
