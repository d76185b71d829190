/*
 * Handles an avatar click in a team conversation row by handing the bound conversation and
 * position to onAvatarClick on the team holder's item listener.
 */
package app.conversation.ui.holder;

import android.view.View;

import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.view.TeamViewHolder;

public final class TeamAvatarClickListener implements View.OnClickListener {
    public final ConversationBean conversation;
    public final int position;
    public final TeamViewHolder holder;

    @Override
    public final void onClick(View v) {
        // The listener is looked up on each click, but the position is the one given to the
        // constructor.
        holder.itemListener.onAvatarClick(conversation, position);
    }

    public TeamAvatarClickListener(TeamViewHolder holder, ConversationBean conversationBean, int position) {
        this.holder = holder;
        this.conversation = conversationBean;
        this.position = position;
    }
}
