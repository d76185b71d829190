/* Stand-in for the NetEase IM SDK (not served): the public QChatSystemNotificationType, a value each as the packets carry it (100 and up: custom). */
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatSystemNotificationType {

    SERVER_MEMBER_INVITE(1),
    SERVER_MEMBER_INVITE_REJECT(2),
    SERVER_MEMBER_APPLY(3),
    SERVER_MEMBER_APPLY_REJECT(4),
    SERVER_CREATE(5),
    SERVER_REMOVE(6),
    SERVER_UPDATE(7),
    SERVER_MEMBER_INVITE_DONE(8),
    SERVER_MEMBER_INVITE_ACCEPT(9),
    SERVER_MEMBER_APPLY_DONE(10),
    SERVER_MEMBER_APPLY_ACCEPT(11),
    SERVER_MEMBER_KICK(12),
    SERVER_MEMBER_LEAVE(13),
    SERVER_MEMBER_UPDATE(14),
    CHANNEL_CREATE(15),
    CHANNEL_REMOVE(16),
    CHANNEL_UPDATE(17),
    CHANNEL_UPDATE_WHITE_BLACK_ROLE(18),
    CHANNEL_UPDATE_WHITE_BLACK_MEMBER(19),
    UPDATE_QUICK_COMMENT(20),
    CHANNEL_CATEGORY_CREATE(21),
    CHANNEL_CATEGORY_REMOVE(22),
    CHANNEL_CATEGORY_UPDATE(23),
    CHANNEL_CATEGORY_UPDATE_WHITE_BLACK_ROLE(24),
    CHANNEL_CATEGORY_UPDATE_WHITE_BLACK_MEMBER(25),
    CUSTOM(100);

    private final int value;

    QChatSystemNotificationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QChatSystemNotificationType typeOfValue(int value) {
        for (QChatSystemNotificationType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
