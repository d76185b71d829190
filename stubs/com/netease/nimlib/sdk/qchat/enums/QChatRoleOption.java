/* Stand-in for the NetEase IM SDK (not served): the public QChatRoleOption, a value each as the packets carry it. */
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatRoleOption {

    ALLOW(1), DENY(-1), INHERIT(0);

    private final int value;

    QChatRoleOption(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QChatRoleOption typeOfValue(int value) {
        for (QChatRoleOption item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
