/*
 * Stand-in for the NetEase chat kit (not served): makes the message list's rows. The app's
 * factory makes the rows of its custom messages, a call's record has the call row, and every other
 * message is a text row.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatAvchatMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatTextMessageViewHolder;

public abstract class ChatMessageViewHolderFactory {

    private static final int TEXT = 0;
    private static final int AVCHAT = 1;

    public abstract ChatBaseMessageViewHolder createViewHolderCustom(ViewGroup parent, int viewType);

    public abstract int getCustomViewType(ChatMessageBean item);

    public int getItemViewType(ChatMessageBean item) {
        if (item.getMessageData().getMessage().getMsgType() == MsgTypeEnum.avchat) {
            return AVCHAT;
        }
        return Math.max(TEXT, getCustomViewType(item));
    }

    public ChatBaseMessageViewHolder createViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AVCHAT) {
            return new ChatAvchatMessageViewHolder(ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), viewType);
        }
        ChatBaseMessageViewHolder holder = viewType == TEXT ? null : createViewHolderCustom(parent, viewType);
        if (holder == null) {
            holder = new ChatTextMessageViewHolder(ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), viewType);
        }
        return holder;
    }
}
