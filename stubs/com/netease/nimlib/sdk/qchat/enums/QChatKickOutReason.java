/* Stand-in for the NetEase IM SDK (not served): the public QChatKickOutReason, a value each as the packets carry it. */
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatKickOutReason {

    KICK_BY_SAME_PLATFORM(1), KICK_BY_SERVER(2), KICK_BY_OTHER_PLATFORM(3);

    private final int value;

    QChatKickOutReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QChatKickOutReason typeOfValue(int value) {
        for (QChatKickOutReason item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
