/*
 * Stand-in for the NetEase chat kit (not served): the chat page's message list, its rows made by
 * the view-holder factory, kept scrolled to the newest message; received messages are reported
 * to the reader as they are shown.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageReader;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.chat.view.message.ScrollToPositionRunnable;

public class ChatMessageListView extends RecyclerView {

    private final List<ChatMessageBean> messages = new ArrayList<>();
    private ChatMessageViewHolderFactory factory;
    private IMessageReader messageReader;

    public ChatMessageListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ChatBaseMessageViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return factory.getItemViewType(messages.get(position));
            }

            @NonNull
            @Override
            public ChatBaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return factory.createViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull ChatBaseMessageViewHolder holder, int position) {
                ChatMessageBean message = messages.get(position);
                holder.position = position;
                holder.bindData(message, position == 0 ? null : messages.get(position - 1));
                if (messageReader != null && holder.isReceivedMessage(message)) {
                    messageReader.messageRead(message.getMessageData());
                }
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    public void setViewHolderFactory(ChatMessageViewHolderFactory factory) {
        this.factory = factory;
    }

    public void setMessageReader(IMessageReader messageReader) {
        this.messageReader = messageReader;
    }

    public void appendMessages(List<ChatMessageBean> added) {
        int start = messages.size();
        messages.addAll(added);
        getAdapter().notifyItemRangeInserted(start, added.size());
        post(new ScrollToPositionRunnable(this, messages.size()));
    }
}
