/*
 * Maps custom chat messages to view holders. getCustomViewType reads the type number from a
 * message's CustomAttachment, and createViewHolderCustom turns that number back into a sticker,
 * gift or greeting holder built on an inflated base message binding. Non-custom messages and
 * missing attachments give -1.
 */
package com.netease.yunxin.kit.chatkit.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.custom.ChatStickerViewHolder;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageViewHolderFactory;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatAccostMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatGiftMessageViewHolder;

public class ChatDefaultFactory extends ChatMessageViewHolderFactory {

    @Nullable
    @Override
    public ChatBaseMessageViewHolder createViewHolderCustom(@NonNull ViewGroup parent, int viewType) {
        Log.i("http im", "createViewHolderCustom: " + viewType);
        // 1001, 1003 and 1005 must match the values returned from CustomAttachment.getType for
        // sticker, gift and greeting messages; all reuse the base message binding.
        if (viewType == 1001) {
            // With attachToRoot false the view is not added to parent here; parent only supplies
            // the layout params, and attaching is left to whoever uses the holder.
            ChatBaseMessageViewHolderBinding binding = ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChatStickerViewHolder(binding, viewType);
        } else if (viewType == 1003) {
            ChatBaseMessageViewHolderBinding binding = ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChatGiftMessageViewHolder(binding, viewType);
        } else if (viewType == 1005) {
            ChatBaseMessageViewHolderBinding binding = ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChatAccostMessageViewHolder(binding, viewType);
        }
        // Unrecognised view types, including -1, get null.
        return null;
    }

    @Override
    public int getCustomViewType(ChatMessageBean item) {
        int viewType = -1;
        // Only custom messages are inspected. The attachment is cast to CustomAttachment, so a
        // custom message carrying another attachment class throws ClassCastException.
        if (item != null && item.getMessageData().getMessage().getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) item.getMessageData().getMessage().getAttachment();
            if (attachment != null) {
                viewType = attachment.getType();
            }
        }
        return viewType;
    }
}
