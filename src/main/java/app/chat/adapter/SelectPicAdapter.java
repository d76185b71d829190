/*
 * Shows a list of image URL strings as rounded thumbnails in a three-column grid, reusing the
 * picture_item layout. EmoAdapter builds one on each bind for posts that do not have exactly one
 * image, and uses its click index as the preview index.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.R;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import app.glide.api.GlideApp;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.base.BaseAdapter;

/**
 * 选择照片的adapter
 */
public final class SelectPicAdapter extends AppAdapter<String> {

    private boolean selected;

    public SelectPicAdapter(Context context) {
        super(context);
    }


    @NonNull
    @Override
    public SelectPicAdapter.SelectPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectPicAdapter.SelectPicViewHolder();
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Three columns, so six images fill two rows and a seventh starts a third.
        return new GridLayoutManager(context, 3);
    }

    public final class SelectPicViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private ImageView imageView=findViewById(R.id.ivPic);
        private CheckBox checkBox=findViewById(R.id.checkbox);

        private SelectPicViewHolder() {
            super(R.layout.picture_item);

        }

        @Override
        public void onBindView(int position) {
            // The item string goes to Glide as is. Each bind loads it as a bitmap, crops it to the
            // center and rounds the corners by dp_5.
            String item = getItem(position);
            GlideApp.withContext(getContext()).asBitmap()
                    .transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners((int) getResources().getDimension(R.dimen.dp_5))))
                    .load(item).into(imageView);
        }
    }
}
