/*
 * Passes a click on another user's avatar in a message item to the holder's item click listener,
 * along with the current position and message.
 */
package app.chat.view.message.viewholder;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

public final class UserIconClickListener implements View.OnClickListener {

    public final ChatBaseMessageViewHolder holder;

    public UserIconClickListener(ChatBaseMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The holder's fields are read at click time, so a rebound holder reports its current
        // item.
        holder.itemClickListener.onUserIconClick(view, holder.position, holder.currentMessage);
    }
}
