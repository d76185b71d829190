/*
 * Stand-in for the NetEase conversation kit (not served): what the app does with taps on a
 * conversation; by default none is handled, and the list opens the chat.
 */
package com.netease.yunxin.kit.conversationkit.ui;

import android.content.Context;

import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

import app.conversation.click.ConversationClickHelper;

public interface ItemClickListener {

    default boolean onClick(Context context, ConversationBean data, int position) {
        return ConversationClickHelper.handleConversationClick(this, context, data, position);
    }

    default boolean onAvatarClick(Context context, ConversationBean data, int position) {
        return ConversationClickHelper.handleConversationAvatarClick(this, context, data, position);
    }
}
