/*
 * Stand-in for the NetEase chat kit (not served): the chat page's view, title bar, message list
 * and input bar; tapping the list folds the input away.
 */
package com.netease.yunxin.kit.chatkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatViewLayoutBinding;

import app.chat.view.ChatViewCollapseClickListener;

public class ChatView extends FrameLayout {

    public final ChatViewLayoutBinding binding;

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ChatViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.messageView.setOnClickListener(new ChatViewCollapseClickListener(this));
    }
}
