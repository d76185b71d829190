package app.ui.glue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.ui.activity.MyPhotoActivity;

import d.k.b.e_2;

public final class MyPhotoItemClickListener implements e_2.d_2 {
    public final MyPhotoActivity activity;

    public MyPhotoItemClickListener(MyPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean i0(RecyclerView recyclerView, View itemView, int position) {
        activity.onItemLongClick(recyclerView, itemView, position);
        return false;
    }
}
