/* Stand-in for the NetEase IM SDK (not served): the public QChatInviteMode, a value each as the packets carry it. */
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatInviteMode {

    AGREE_NEED(0), AGREE_NEED_NOT(1);

    private final int value;

    QChatInviteMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QChatInviteMode typeOfValue(int value) {
        for (QChatInviteMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
