/* Stand-in for the NetEase IM SDK (not served): the public QChatPushMsgType, a value each as the packets carry it. */
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatPushMsgType {

    ALL(1), HIGH_MID_LEVEL(2), HIGH_LEVEL(3), NONE(4), INHERIT(5);

    private final int value;

    QChatPushMsgType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QChatPushMsgType typeOfValue(int value) {
        for (QChatPushMsgType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
