/*
 * Stand-in for the NetEase chat kit (not served): what a chat page does with taps on a message
 * row; by default none is handled.
 */
package com.netease.yunxin.kit.chatkit.ui.view.interfaces;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import app.chat.view.message.click.MessageItemClickHelper;

public interface IMessageItemClickListener {

    default boolean onMessageClick(View view, int position, ChatMessageBean message) {
        return MessageItemClickHelper.handleMessageClick(this, view, position, message);
    }

    default boolean onMessageLongClick(View view, int position, ChatMessageBean message) {
        return MessageItemClickHelper.handleMessageLongClick(this, view, position, message);
    }

    default boolean onSelfIconClick(View view, int position, ChatMessageBean message) {
        return MessageItemClickHelper.handleSelfIconClick(this, view, position, message);
    }

    default boolean onUserIconClick(View view, int position, ChatMessageBean message) {
        return MessageItemClickHelper.handleUserIconClick(this, view, position, message);
    }
}
