/*
 * On a row click, passes the stored conversation and position to the onClick method of the P2P
 * holder's item listener.
 */
package app.conversation.ui.holder;

import android.view.View;

import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.view.P2PViewHolder;

public final class P2PItemClickListener implements View.OnClickListener {
    public final ConversationBean conversation;
    public final int position;
    public final P2PViewHolder holder;

    @Override
    public final void onClick(View v) {
        // Reads holder.itemListener when clicked, so a listener set later is still used, while
        // position is fixed at construction and does not follow later changes to the list.
        holder.itemListener.onClick(conversation, position);
    }

    public P2PItemClickListener(P2PViewHolder holder, ConversationBean conversationBean, int position) {
        this.holder = holder;
        this.conversation = conversationBean;
        this.position = position;
    }
}
