/*
 * Binds a conversation and its list position to a P2P view holder, and on an avatar click reports
 * both to the holder's item listener.
 */
package app.conversation.ui.holder;

import android.view.View;

import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.view.P2PViewHolder;

public final class P2PAvatarClickListener implements View.OnClickListener {
    public final ConversationBean conversation;
    public final int position;
    public final P2PViewHolder holder;

    @Override
    public final void onClick(View v) {
        // itemListener is read at click time, not at construction, so whichever listener is set
        // then receives the call, while position is the value captured when this object was built.
        holder.itemListener.onAvatarClick(conversation, position);
    }

    public P2PAvatarClickListener(P2PViewHolder holder, ConversationBean bean, int position) {
        this.holder = holder;
        this.conversation = bean;
        this.position = position;
    }
}
