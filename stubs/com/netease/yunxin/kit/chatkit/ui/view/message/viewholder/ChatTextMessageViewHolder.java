/*
 * Stand-in for the NetEase chat kit (not served): a text message row.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.Gravity;
import android.view.LayoutInflater;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageTextViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatTextMessageViewHolder extends ChatBaseMessageViewHolder {

    private ChatMessageTextViewHolderBinding textBinding;

    public ChatTextMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addContainer() {
        textBinding = ChatMessageTextViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        textBinding.messageText.setGravity(isReceivedMessage(data) ? Gravity.START : Gravity.END);
        textBinding.messageText.setText(data.getMessageData().getMessage().getContent());
    }
}
