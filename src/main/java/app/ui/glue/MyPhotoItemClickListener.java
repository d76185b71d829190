/*
 * Long-click listener for list items that passes the recycler view, item view and position to
 * MyPhotoActivity.onItemLongClick.
 */
package app.ui.glue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.ui.activity.MyPhotoActivity;

import com.hjq.base.BaseAdapter;

public final class MyPhotoItemClickListener implements BaseAdapter.OnItemLongClickListener {
    public final MyPhotoActivity activity;

    public MyPhotoItemClickListener(MyPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(RecyclerView recyclerView, View itemView, int position) {
        activity.onItemLongClick(recyclerView, itemView, position);
        // Always returns false, whatever the activity did with the long click.
        return false;
    }
}
