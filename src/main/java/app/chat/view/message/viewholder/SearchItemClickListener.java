/*
 * Reports a click on a search-result row to the holder's item listener. The bean and position are
 * fixed when the listener is built, unlike the message listeners, which read them from their
 * holder.
 */
package app.chat.view.message.viewholder;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.model.ChatSearchBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.SearchMessageViewHolder;

public final class SearchItemClickListener implements View.OnClickListener {

    public final SearchMessageViewHolder holder;

    public final ChatSearchBean bean;

    public final int position;

    public SearchItemClickListener(SearchMessageViewHolder holder, ChatSearchBean bean, int position) {
        this.holder = holder;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The item listener itself is read at click time, but the bean and position are the values
        // captured in the constructor.
        holder.itemListener.onClick(bean, position);
    }
}
