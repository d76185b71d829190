/*
 * Renders a chat message whose attachment is an AccostAttachment. addContainer inflates a text
 * layout into the base holder's container. bindData then shows the attachment's tips in white
 * text, but only for received messages. It hides the whole row for sent messages and for any other
 * attachment type.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.custom.AccostAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageCustomeTextViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

public class ChatAccostMessageViewHolder extends ChatBaseMessageViewHolder {
    private static final String LOG_TAG = "ChatNotificationMessageViewHolder";
    /**
     * Assigned in addContainer; bindData dereferences it without a null check, so it must be
     * inflated before any bind.
     */
    public ChatMessageCustomeTextViewHolderBinding textBinding;

    public ChatAccostMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);

    }

    @Override
    public void addContainer() {
        // Passing true attaches the inflated text layout directly to the base container, so
        // nothing else adds it.
        textBinding = ChatMessageCustomeTextViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);

    }


    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
        super.bindData(message,lastMessage);
        // Any other attachment falls through to the final branch and collapses the row.
        if (message.getMessageData().getMessage().getAttachment() instanceof AccostAttachment) {
            if (isReceivedMessage(message)) {
                baseViewBinding.baseRoot.setVisibility(View.VISIBLE);
                textBinding.getRoot().setVisibility(View.VISIBLE);
                textBinding.messageText.setTextColor(IMKitClient.getApplicationContext().getResources().getColor(R.color.color_white));
                // The single-argument setTextSize interprets 14 as scaled pixels.
                textBinding.messageText.setTextSize(14);
                textBinding.messageText.setText(((AccostAttachment) message.getMessageData().getMessage().getAttachment()).getTips());
            } else {
                baseViewBinding.baseRoot.setVisibility(View.GONE);
                // This hides the text root; the received branch sets it back to VISIBLE
                // when a recycled holder shows a received message.
                textBinding.getRoot().setVisibility(View.GONE);
            }
        } else {

            // Only the base root is hidden here; the text root keeps whatever visibility an
            // earlier bind left.
            baseViewBinding.baseRoot.setVisibility(View.GONE);
        }

    }
}
