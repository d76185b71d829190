/*
 * Stand-in for the NetEase chat kit (not served): the base of every message row. It lays the row
 * out for a received or a sent message, hands clicks to the row's listener, and lets each kind
 * fill its container.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.yunxin.kit.chatkit.ui.common.BaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener;

import app.chat.view.message.viewholder.MessageClickListener;
import app.chat.view.message.viewholder.MessageLongClickListener;
import app.chat.view.message.viewholder.SelfIconClickListener;
import app.chat.view.message.viewholder.UserIconClickListener;

public abstract class ChatBaseMessageViewHolder extends BaseMessageViewHolder {

    public final ChatBaseMessageViewHolderBinding baseViewBinding;
    public final ViewGroup parent;
    public int position;
    public ChatMessageBean currentMessage;
    public MessageProperties properties = new MessageProperties();
    public IMessageItemClickListener itemClickListener = new IMessageItemClickListener() {};

    public ChatBaseMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding);
        baseViewBinding = binding;
        parent = binding.getRoot();
        addContainer();
        binding.messageContainer.setOnClickListener(new MessageClickListener(this));
        binding.messageContainer.setOnLongClickListener(new MessageLongClickListener(this));
        binding.myAvatar.setOnClickListener(new SelfIconClickListener(this));
        binding.otherUserAvatar.setOnClickListener(new UserIconClickListener(this));
    }

    public ViewGroup getContainer() {
        return baseViewBinding.messageContainer;
    }

    public abstract void addContainer();

    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        currentMessage = data;
        boolean received = isReceivedMessage(data);
        baseViewBinding.baseRoot.setVisibility(View.VISIBLE);
        baseViewBinding.otherUserAvatar.setVisibility(received ? View.VISIBLE : View.INVISIBLE);
        baseViewBinding.myAvatar.setVisibility(received ? View.INVISIBLE : View.VISIBLE);
    }

    public boolean isReceivedMessage(ChatMessageBean data) {
        return !data.getMessageData().getMessage().getFromAccount().equals(NIMClient.getCurrentAccount());
    }
}
