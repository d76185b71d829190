/* Stand-in for the NetEase IM SDK (not served): the public QChatApplyJoinMode, a value each as the packets carry it. */
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatApplyJoinMode {

    AGREE_NEED_NOT(0), AGREE_NEED(1);

    private final int value;

    QChatApplyJoinMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QChatApplyJoinMode typeOfValue(int value) {
        for (QChatApplyJoinMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
