/*
 * Stand-in for the NetEase chat kit (not served): how the message list draws message text; -1 is
 * "not set", which keeps a row's own size and colour.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message;

public class MessageProperties {

    private final int messageTextSize = -1;
    private final int messageTextColor = -1;

    public int getMessageTextSize() {
        return messageTextSize;
    }

    public int getMessageTextColor() {
        return messageTextColor;
    }
}
