/* Stand-in for the NetEase IM SDK (not served): the public QChatChannelBlackWhiteOperateType, a value each as the packets carry it. */
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatChannelBlackWhiteOperateType {

    ADD(1), REMOVE(2);

    private final int value;

    QChatChannelBlackWhiteOperateType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QChatChannelBlackWhiteOperateType typeOfValue(int value) {
        for (QChatChannelBlackWhiteOperateType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
