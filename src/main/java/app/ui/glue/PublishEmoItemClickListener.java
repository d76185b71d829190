/*
 * Long-click listener for list items that passes the recycler view, item view and position to
 * PublishEmoActivity.onPicLongPress.
 */
package app.ui.glue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.ui.activity.PublishEmoActivity;

import com.hjq.base.BaseAdapter;

public final class PublishEmoItemClickListener implements BaseAdapter.OnItemLongClickListener {
    public final PublishEmoActivity activity;

    public PublishEmoItemClickListener(PublishEmoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(RecyclerView recyclerView, View itemView, int position) {
        activity.onPicLongPress(recyclerView, itemView, position);
        // Always returns false, whatever the activity did with the long press.
        return false;
    }
}
