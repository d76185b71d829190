/*
 * Shows gifts in a four-column grid, each cell with a Glide-loaded image, coin count and name, and
 * highlights at most one selected cell. setPos stores the selected index and redraws all rows, and
 * each holder compares its position against it.
 */
package com.netease.yunxin.kit.chatkit.ui.page.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.api.GiftApi;
import com.netease.yunxin.kit.chatkit.ui.R;

import com.hjq.base.BaseAdapter;

import app.glide.api.GlideApp;

public final class GiftAdapter extends AppAdapter<GiftApi.Bean> {

    /**
     * -1 matches no adapter position, so nothing is highlighted until setPos runs.
     */
    private int pos = -1;

    public GiftAdapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new GridLayoutManager(context, 4);
    }

    public void setPos(int pos) {
        this.pos = pos;
        // A full refresh redraws both the old and the new selected cells.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final ImageView ivGift;
        private final TextView tvName;
        private final TextView tvValue;

        private final LinearLayout ll_root;


        private ViewHolder() {
            super(R.layout.gift_item);
            ivGift = findViewById(R.id.iv_gift);
            tvName = findViewById(R.id.tv_name);
            tvValue = findViewById(R.id.tvValue);
            ll_root = findViewById(R.id.ll_root);
        }

        @Override
        public void onBindView(int position) {
            GiftApi.Bean item = getItem(position);
            GlideApp.withContext(getContext()).asDrawable().load(item.getImgUrl()).into(ivGift);
            // Concatenating turns the count into text; an int passed to setText would be read as a
            // resource id.
            tvValue.setText("" + item.getCoins());
            tvName.setText(item.getName());

            // Both branches set a background, so recycled holders keep no stale highlight.
            if (pos == position) {
                ll_root.setBackgroundResource(R.drawable.shape_stroke_red10);
            } else {
                ll_root.setBackgroundColor(Color.WHITE);
            }
        }
    }
}
