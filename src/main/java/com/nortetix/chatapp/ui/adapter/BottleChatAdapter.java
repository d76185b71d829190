/*
 * Binds bottle chat records into one shared row layout and uses the message type to choose which
 * parts show: a chat bubble on the left or right side, the bottle card, or a notice line.
 */
package com.nortetix.chatapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;
import com.nortetix.chatapp.http.model.BottleChatMessageBean;

import app.glide.api.GlideApp;
import app.ui.binding.BottleChatItemBinding;

/**
 * 瓶子聊天记录：类型 1 是聊天消息（自己的在右边，对方的在左边），类型 2 是瓶子本身，其余是提示
 */
public final class BottleChatAdapter extends AppAdapter<BottleChatMessageBean> {

    /** 自己的性别，女（2）的气泡是粉色 */
    private final int gender;

    public BottleChatAdapter(Context context, int gender) {
        super(context);
        this.gender = gender;
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BottleChatItemBinding itemBinding = BottleChatItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        // Every type uses the same inflated layout, so each bind must set the visibility of every
        // part. Otherwise a recycled row would keep the previous message's layout.
        return new BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder(itemBinding.getRoot()) {
            @Override
            public void onBindView(int position) {
                BottleChatMessageBean message = getItem(position);
                boolean chat = message.getType() == 1;
                // isMine only counts for type 1, so a bottle or a notice never takes the right
                // side.
                boolean mine = chat && message.isMine();
                itemBinding.timeText.setText(message.getCreateAt());
                // Tracing the types: type 1 hides both the notice and the bottle card, type 2
                // shows only the bottle card, and any other type shows only the notice. The time
                // text is set for every type.
                itemBinding.noticeText.setVisibility(chat || message.getType() == 2 ? View.GONE : View.VISIBLE);
                itemBinding.noticeText.setText(message.getNotice());
                itemBinding.bottleContentLayout.setVisibility(message.getType() == 2 ? View.VISIBLE : View.GONE);
                itemBinding.bottleMessageText.setText(message.getContent());
                itemBinding.bottleTimeText.setText(message.getCreateAt());
                itemBinding.fromAvatar.setVisibility(chat && !mine ? View.VISIBLE : View.GONE);
                // The left bubble and left tip copy the avatar's visibility, so fromAvatar must be
                // set first. The right side below follows the same order.
                itemBinding.leftMessage.setVisibility(itemBinding.fromAvatar.getVisibility());
                itemBinding.leftText.setVisibility(itemBinding.fromAvatar.getVisibility());
                itemBinding.mineAvatar.setVisibility(mine ? View.VISIBLE : View.GONE);
                itemBinding.rightMessage.setVisibility(itemBinding.mineAvatar.getVisibility());
                itemBinding.rightText.setVisibility(itemBinding.mineAvatar.getVisibility());
                // Set on every bind, whichever side the row's sender is on.
                itemBinding.rightMessage.setSelected(gender == 2);
                (mine ? itemBinding.rightMessage : itemBinding.leftMessage).setText(message.getContent());
                (mine ? itemBinding.rightText : itemBinding.leftText).setText(message.getTips());
                // Avatars are loaded only for chat rows, into the side that is visible.
                if (chat) {
                    GlideApp.withContext(getContext()).load(message.getAvatar()).circleCrop().into(mine ? itemBinding.mineAvatar : itemBinding.fromAvatar);
                }
            }
        };
    }
}
