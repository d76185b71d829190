/*
 * Lists job names as plain strings in the job_item layout and hides that layout's icon.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortetix.chatapp.R;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import androidx.annotation.NonNull;
import com.hjq.base.BaseAdapter;

/**
 *  职业的adapter
 */
public final class JobAdapter extends AppAdapter<String> {

    public JobAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public JobAdapter.JobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new JobAdapter.JobViewHolder();
    }

    public final class JobViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final TextView jobText = findViewById(R.id.tvJob);
        private final ImageView iconView = findViewById(R.id.ivIcon);

        private JobViewHolder() {
            super(R.layout.job_item);

        }

        @Override
        public void onBindView(int position) {
            // VocationAdapter fills the icon slot of this shared layout. Here it is hidden with
            // GONE, so the text takes the full row.
            iconView.setVisibility(View.GONE);
           // The string item is the text shown. No selection state is kept.
           jobText.setText(getItem(position));
        }
    }
}
