/*
 * Lists job choices, each with an icon loaded by Glide and a name, and highlights one row by
 * position. selectItem stores the index and redraws all rows. Each bind compares its position with
 * that index to choose a light gray or a white background.
 */
package app.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.GetInfoSelectionApi;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import app.glide.api.GlideApp;
import androidx.annotation.NonNull;
import com.hjq.base.BaseAdapter;

/**
 *  职业的adapter
 */
public final class VocationAdapter extends AppAdapter<GetInfoSelectionApi.Bean.VocationBean> {

    public VocationAdapter(Context context) {
        super(context);
    }

    /**
     * Starts at 0, so the first row is highlighted before any selectItem call. It is not checked
     * against the item count.
     */
    private int selectedPos;


    @NonNull
    @Override
    public VocationAdapter.VocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VocationAdapter.VocationViewHolder();
    }

    /**
     * Rebinds every row, so the old highlight is cleared as well.
     */
    public void selectItem(int selectPos) {
        selectedPos = selectPos;
        notifyDataSetChanged();
    }

    public final class VocationViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final TextView jobText = findViewById(R.id.tvJob);
        private final ImageView iconView = findViewById(R.id.ivIcon);

        private VocationViewHolder() {
            super(R.layout.job_item);

        }

        @Override
        public void onBindView(int position) {
            GetInfoSelectionApi.Bean.VocationBean item = getItem(position);


            GlideApp.withContext(getContext()).load(item.getIcon()).into(iconView);

            jobText.setText(item.getName());
            // Both branches set the background, so a recycled row drops an old highlight.
            if (position == selectedPos) {
                itemView.setBackgroundColor(Color.parseColor("#f2f2f2"));
            } else {

                itemView.setBackgroundColor(Color.WHITE);
            }
        }
    }
}
