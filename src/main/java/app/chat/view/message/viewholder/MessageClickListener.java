/*
 * Passes a click on a chat message item to the holder's item click listener, together with the
 * holder's position and message.
 */
package app.chat.view.message.viewholder;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

public final class MessageClickListener implements View.OnClickListener {

    public final ChatBaseMessageViewHolder holder;

    public MessageClickListener(ChatBaseMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Position and message are read from the holder at click time. A rebound holder therefore
        // reports the item it shows now, not the one shown when the listener was made.
        holder.itemClickListener.onMessageClick(view, holder.position, holder.currentMessage);
    }
}
