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
        BottleChatItemBinding item = BottleChatItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder(item.getRoot()) {
            @Override
            public void onBindView(int position) {
                BottleChatMessageBean message = getItem(position);
                boolean chat = message.getType() == 1;
                boolean mine = chat && message.isMine();
                item.timeText.setText(message.getCreateAt());
                item.noticeText.setVisibility(chat || message.getType() == 2 ? View.GONE : View.VISIBLE);
                item.noticeText.setText(message.getNotice());
                item.bottleContentLayout.setVisibility(message.getType() == 2 ? View.VISIBLE : View.GONE);
                item.bottleMessageText.setText(message.getContent());
                item.bottleTimeText.setText(message.getCreateAt());
                item.fromAvatar.setVisibility(chat && !mine ? View.VISIBLE : View.GONE);
                item.leftMessage.setVisibility(item.fromAvatar.getVisibility());
                item.leftText.setVisibility(item.fromAvatar.getVisibility());
                item.mineAvatar.setVisibility(mine ? View.VISIBLE : View.GONE);
                item.rightMessage.setVisibility(item.mineAvatar.getVisibility());
                item.rightText.setVisibility(item.mineAvatar.getVisibility());
                item.rightMessage.setSelected(gender == 2);
                (mine ? item.rightMessage : item.leftMessage).setText(message.getContent());
                (mine ? item.rightText : item.leftText).setText(message.getTips());
                if (chat) {
                    GlideApp.withContext(getContext()).load(message.getAvatar()).circleCrop().into(mine ? item.mineAvatar : item.fromAvatar);
                }
            }
        };
    }
}
