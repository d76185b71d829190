/*
 * Fills a four-column grid with received-gift cells. The cell count is fixed at ten and is not
 * taken from the data. Each cell loads the same local drawable into its icon and leaves the name
 * and count text as the layout sets them.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.R;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import app.glide.api.GlideApp;
import androidx.annotation.NonNull;
import com.hjq.base.BaseAdapter;

public final class GiftAdapter2 extends AppAdapter<String> {

    public GiftAdapter2(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftViewHolder();
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {

        return new GridLayoutManager(context, 4);
    }

    /**
     * Always reports ten cells, so a four-column grid shows two full rows of four plus a third row
     * of two.
     */
    @Override
    public int getItemCount() {

        return 10;
    }

    public final class GiftViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private ImageView giftIcon = findViewById(R.id.iv_gift);
        private TextView nameText = findViewById(R.id.tv_name);
        private TextView countText = findViewById(R.id.tv_count);

        private GiftViewHolder() {
            super(R.layout.recieve_gift_item);
        }

        @Override
        public void onBindView(int position) {
         // Loads a local drawable resource through Glide as a Drawable. The bind does not write
         // the name or count views.
         GlideApp.withContext(getContext()).asDrawable()
                        .load(R.drawable.example_bg)
                 .into(giftIcon) ;

        }
    }
}
