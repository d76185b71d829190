/* Stand-in for the NetEase IM SDK (not served): the public QChatNotifyReason, a value each as the packets carry it. */
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatNotifyReason {

    notifyAll(0), notifySubscribe(1);

    private final int value;

    QChatNotifyReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QChatNotifyReason typeOfValue(int value) {
        for (QChatNotifyReason item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
