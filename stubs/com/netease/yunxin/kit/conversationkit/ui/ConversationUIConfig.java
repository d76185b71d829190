/*
 * Stand-in for the NetEase conversation kit (not served): what the app may set for the
 * conversation list, its tap handling and its row factory.
 */
package com.netease.yunxin.kit.conversationkit.ui;

public class ConversationUIConfig {

    public ItemClickListener itemClickListener;
    public IConversationFactory conversationFactory;
}
