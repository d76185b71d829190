/* Stand-in for the NetEase IM SDK (not served): the public QChatQuickCommentOperateType, a value each as the packets carry it. */
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatQuickCommentOperateType {

    ADD(1), REMOVE(2);

    private final int value;

    QChatQuickCommentOperateType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QChatQuickCommentOperateType typeOfValue(int value) {
        for (QChatQuickCommentOperateType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
