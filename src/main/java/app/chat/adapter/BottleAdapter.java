/*
 * Lists bottle chats, one row per contact, with a circle-cropped avatar, a name, the latest
 * message and an unread badge. Each holder captures its own binding, and onBindView refills it
 * from the item at the given position.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;
import com.nortetix.chatapp.http.model.BottleBean;

import app.glide.api.GlideApp;
import app.ui.binding.BottleItemBinding;

/**
 * 我的瓶子：每个瓶友一行，头像、名字、最后一条消息和未读数，和会话列表一样的行
 */
public final class BottleAdapter extends AppAdapter<BottleBean> {

    public BottleAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BottleItemBinding row = BottleItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder(row.getRoot()) {
            @Override
            public void onBindView(int position) {
                BottleBean bottle = getItem(position);
                GlideApp.withContext(getContext()).load(bottle.getAvatar()).circleCrop().into(row.avatarView);
                row.nameText.setText(bottle.getName());
                row.messageText.setText(bottle.getContent());
                // The badge shows only for a positive count, for example 3 shows "3", and zero
                // hides it. The text is still set when hidden, so a recycled row never keeps an
                // old number.
                row.unreadText.setVisibility(bottle.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
                row.unreadText.setText(String.valueOf(bottle.getUnreadCount()));
            }
        };
    }
}
