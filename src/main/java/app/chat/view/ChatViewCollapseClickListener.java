/*
 * Collapses the chat input panel when the view this listener is set on is clicked.
 */
package app.chat.view;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.view.ChatView;

public final class ChatViewCollapseClickListener implements View.OnClickListener {
    public final ChatView chatView;

    public ChatViewCollapseClickListener(ChatView view) {
        this.chatView = view;
    }

    @Override
    public final void onClick(View view) {
        // The binding is read at click time, so it must be set before any click can arrive.
        chatView.binding.inputView.collapse(true);
    }
}
