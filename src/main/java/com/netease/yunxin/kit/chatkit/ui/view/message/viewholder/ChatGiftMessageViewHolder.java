/*
 * Shows a gift message: the attachment's tips as the name, the gift image loaded with Glide, and a
 * label telling whether the gift was received or sent. addContainer inflates the gift layout into
 * the base container and must run before bindData, which writes through the stored binding.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomerGiftAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageGiftViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatGiftMessageViewHolder extends ChatBaseMessageViewHolder {

    public ChatMessageGiftViewHolderBinding binding;


    public ChatGiftMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding,int messageType) {
        super(viewBinding,messageType);
    }


    @Override
    public void addContainer() {
        binding = ChatMessageGiftViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        // Requires a CustomerGiftAttachment; any other attachment type throws ClassCastException.
        CustomerGiftAttachment attachment = (CustomerGiftAttachment)data.getMessageData().getMessage().getAttachment();
        binding.tvName.setText(attachment.getTips());
        // A received gift uses the right icon and a sent one the left, the reverse of the side
        // choice in the call holder; the unused icon is hidden so a recycled row shows only one.
        if (isReceivedMessage(data)) {
            binding.ivLeft.setVisibility(View.GONE);
            binding.ivRight.setVisibility(View.VISIBLE);
            binding.tvFrom.setText("收到礼物");
            // Glide is tied to the container view, so the image load follows that view's
            // lifecycle.
            Glide.with(getContainer()).load(attachment.getImg()).into(binding.ivRight);
        } else {
            binding.ivLeft.setVisibility(View.VISIBLE);
            binding.ivRight.setVisibility(View.GONE);
            Glide.with(getContainer()).load(attachment.getImg()).into(binding.ivLeft);
            binding.tvFrom.setText("送出礼物");
        }

    }




}
