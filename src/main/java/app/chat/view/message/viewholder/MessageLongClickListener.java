/*
 * Passes a long press on a chat message item to the holder's item click listener and returns that
 * listener's verdict.
 */
package app.chat.view.message.viewholder;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

public final class MessageLongClickListener implements View.OnLongClickListener {

    public final ChatBaseMessageViewHolder holder;

    public MessageLongClickListener(ChatBaseMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The holder's fields are read at press time. The returned value tells Android whether the
        // long press was consumed.
        return holder.itemClickListener.onMessageLongClick(view, holder.position, holder.currentMessage);
    }
}
