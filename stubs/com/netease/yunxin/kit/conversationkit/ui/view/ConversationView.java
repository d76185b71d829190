/*
 * Stand-in for the NetEase conversation kit (not served): the conversation list, its rows made by
 * the factory and their taps handed to the list's listener.
 */
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

import java.util.ArrayList;
import java.util.List;

public class ConversationView extends RecyclerView {

    private final List<ConversationBean> conversations = new ArrayList<>();
    private IConversationFactory factory;
    private ViewHolderClickListener itemListener;

    public ConversationView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<BaseViewHolder<ConversationBean>>() {
            @Override
            public int getItemViewType(int position) {
                return factory.getItemViewType(conversations.get(position));
            }

            @NonNull
            @Override
            public BaseViewHolder<ConversationBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return factory.createViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder<ConversationBean> holder, int position) {
                holder.itemListener = itemListener;
                holder.onBindData(conversations.get(position), position);
            }

            @Override
            public int getItemCount() {
                return conversations.size();
            }
        });
    }

    public void setViewHolderFactory(IConversationFactory factory) {
        this.factory = factory;
    }

    public void setItemClickListener(ViewHolderClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setData(List<ConversationBean> data) {
        conversations.clear();
        conversations.addAll(data);
        getAdapter().notifyDataSetChanged();
    }
}
