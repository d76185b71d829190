/*
 * Shows image paths in a three-column grid. Each cell has a checkbox that reflects whether its
 * path is in a selection list owned by the caller. This class only reads that list and never
 * changes it, so rows must be rebound to show changes made elsewhere.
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

import com.hjq.base.BaseAdapter;

import java.util.List;

/**
 * 图片选择操作
 */
public final class ImageSelectAdapter extends AppAdapter<String> {

    /**
     * 已经选择的图片
     */
    private final List<String> selectedImages;

    public ImageSelectAdapter(Context context, List<String> selectedImages) {
        super(context);
        // Keeps the caller's list reference, so additions and removals made elsewhere show up the
        // next time a row is bound.
        this.selectedImages = selectedImages;
    }

    @Override
    @androidx.annotation.NonNull
    public ImageSelectViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new ImageSelectViewHolder();
    }

    /**
     * 单行3模式
     */
    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new GridLayoutManager(context, 3);
    }

    public final class ImageSelectViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        /**
         * 图标图片
         */
        private final ImageView imageView;

        /**
         * 复选框
         */
        private final CheckBox checkBox;

        private ImageSelectViewHolder() {
            super(R.layout.image_select_item);
            imageView = (ImageView) findViewById(R.id.iv_image_select_image);
            checkBox = (CheckBox) findViewById(R.id.iv_image_select_check);
        }

        @Override
        public void onBindView(int position) {
            String imagePath = ImageSelectAdapter.this.getItem(position);
            GlideApp.withContext(ImageSelectAdapter.this.getContext())
                    .asBitmap().load(imagePath).into(imageView);
            // The match uses String equality. The checkbox is set on every bind, so a recycled
            // cell never keeps an old tick.
            checkBox.setChecked(selectedImages.contains(imagePath));
        }
    }
}
