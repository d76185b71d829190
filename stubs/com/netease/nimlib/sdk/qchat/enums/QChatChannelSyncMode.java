/* Stand-in for the NetEase IM SDK (not served): the public QChatChannelSyncMode, a value each as the packets carry it. */
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatChannelSyncMode {

    NONE(0), SYNC(1);

    private final int value;

    QChatChannelSyncMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QChatChannelSyncMode typeOfValue(int value) {
        for (QChatChannelSyncMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
