/* Stand-in for the NetEase IM SDK (not served): the public QChatRoleResource, a value each as the packets carry it. */
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatRoleResource {

    MANAGE_SERVER(1), MANAGE_CHANNEL(2), MANAGE_ROLE(3), SEND_MSG(4);

    private final int value;

    QChatRoleResource(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QChatRoleResource typeOfValue(int value) {
        for (QChatRoleResource item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
