/*
 * Stand-in for the NetEase chat kit (not served): a sticker message row showing the sticker's
 * picture.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageStickerViewBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

public class ChatStickerViewHolder extends ChatBaseMessageViewHolder {

    private ChatMessageStickerViewBinding stickerBinding;

    public ChatStickerViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addContainer() {
        stickerBinding = ChatMessageStickerViewBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        StickerAttachment attachment = (StickerAttachment) data.getMessageData().getMessage().getAttachment();
        Glide.with(getContainer()).load(attachment.getUrl()).into(stickerBinding.thumbnail);
    }
}
