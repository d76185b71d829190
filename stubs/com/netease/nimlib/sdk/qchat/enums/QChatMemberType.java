/* Stand-in for the NetEase IM SDK (not served): the public QChatMemberType, a value each as the packets carry it. */
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatMemberType {

    Normal(0), Owner(1);

    private final int value;

    QChatMemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QChatMemberType typeOfValue(int value) {
        for (QChatMemberType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
