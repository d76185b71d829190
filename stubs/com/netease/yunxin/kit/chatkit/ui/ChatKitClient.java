/*
 * Stand-in for the NetEase chat kit's client (not served): holds the view-holder factory the app
 * hands in for its custom messages.
 */
package com.netease.yunxin.kit.chatkit.ui;

import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageViewHolderFactory;

public final class ChatKitClient {

    private static ChatMessageViewHolderFactory sChatFactory;

    private ChatKitClient() {}

    public static void setChatFactory(ChatMessageViewHolderFactory factory) {
        sChatFactory = factory;
    }

    public static ChatMessageViewHolderFactory getChatFactory() {
        return sChatFactory;
    }
}
