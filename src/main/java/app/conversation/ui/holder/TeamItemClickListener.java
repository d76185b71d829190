/*
 * Routes a click on a team conversation row to onClick on the team holder's item listener, with
 * the bound conversation and position.
 */
package app.conversation.ui.holder;

import android.view.View;

import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.view.TeamViewHolder;

public final class TeamItemClickListener implements View.OnClickListener {
    public final ConversationBean conversation;
    public final int position;
    public final TeamViewHolder holder;

    @Override
    public final void onClick(View v) {
        // Follows the same pattern as the avatar listener but calls onClick instead of
        // onAvatarClick, and itemListener is fetched at click time.
        holder.itemListener.onClick(conversation, position);
    }

    public TeamItemClickListener(TeamViewHolder holder, ConversationBean conversationBean, int position) {
        this.holder = holder;
        this.conversation = conversationBean;
        this.position = position;
    }
}
