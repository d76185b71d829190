/* Stand-in for the NetEase IM SDK (not served): the public QChatRoleType, a value each as the packets carry it. */
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatRoleType {

    EVERYONE(1), CUSTOM(2);

    private final int value;

    QChatRoleType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QChatRoleType typeOfValue(int value) {
        for (QChatRoleType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
