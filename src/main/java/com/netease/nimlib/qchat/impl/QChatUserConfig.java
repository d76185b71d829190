/*
 * A mutable holder for the user's push preferences, each value set and read through its own
 * accessor pair with no derived state. Do-not-disturb times are kept as four separate ints for
 * start and end hour and minute. Nothing here ties them together or checks their range, so an end
 * before the start, or an hour outside 0 to 23, is stored as given.
 */
package com.netease.nimlib.qchat.impl;

import com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType;

/**
 * The user's push settings: detail shown or hidden, do-not-disturb and its hours, and which
 * messages are pushed.
 */
public class QChatUserConfig {

    private boolean pushShowNoDetail;

    /**
     * This is only a switch; the start and end fields keep their values whether it is on or off.
     */
    private boolean noDisturbOpen;

    private int noDisturbStartHour;

    private int noDisturbStartMinute;

    private int noDisturbEndHour;

    private int noDisturbEndMinute;

    /**
     * Null until set. A new instance has no push message type, while the booleans start false and
     * the times at 0.
     */
    private QChatPushMsgType pushMsgType;

    public boolean isPushShowNoDetail() {
        return pushShowNoDetail;
    }

    public void setPushShowNoDetail(boolean pushShowNoDetail) {
        this.pushShowNoDetail = pushShowNoDetail;
    }

    public boolean isNoDisturbOpen() {
        return noDisturbOpen;
    }

    public void setNoDisturbOpen(boolean noDisturbOpen) {
        this.noDisturbOpen = noDisturbOpen;
    }

    public int getNoDisturbStartHour() {
        return noDisturbStartHour;
    }

    public void setNoDisturbStartHour(int noDisturbStartHour) {
        this.noDisturbStartHour = noDisturbStartHour;
    }

    public int getNoDisturbStartMinute() {
        return noDisturbStartMinute;
    }

    public void setNoDisturbStartMinute(int noDisturbStartMinute) {
        this.noDisturbStartMinute = noDisturbStartMinute;
    }

    public int getNoDisturbEndHour() {
        return noDisturbEndHour;
    }

    public void setNoDisturbEndHour(int noDisturbEndHour) {
        this.noDisturbEndHour = noDisturbEndHour;
    }

    public int getNoDisturbEndMinute() {
        return noDisturbEndMinute;
    }

    public void setNoDisturbEndMinute(int noDisturbEndMinute) {
        this.noDisturbEndMinute = noDisturbEndMinute;
    }

    public QChatPushMsgType getPushMsgType() {
        return pushMsgType;
    }

    public void setPushMsgType(QChatPushMsgType pushMsgType) {
        this.pushMsgType = pushMsgType;
    }
}
