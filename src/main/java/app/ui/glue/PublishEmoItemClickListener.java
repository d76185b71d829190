package app.ui.glue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.ui.activity.PublishEmoActivity;

import d.k.b.e_2;

public final class PublishEmoItemClickListener implements e_2.d_2 {
    public final PublishEmoActivity activity;

    public PublishEmoItemClickListener(PublishEmoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean i0(RecyclerView recyclerView, View itemView, int position) {
        activity.onItemLongClick(recyclerView, itemView, position);
        return false;
    }
}
