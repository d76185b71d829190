/*
 * Shows each string item, a path or address that Glide accepts, as a zoomable PhotoView page; the
 * constructor adds no items, so they come only from callers.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.nortetix.chatapp.R;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import app.glide.api.GlideApp;

import com.hjq.base.BaseAdapter;

/**
 * 图片预览
 */
public final class ImagePreviewAdapter extends AppAdapter<String> {

    public ImagePreviewAdapter(Context context) { super(context);}

    @Override
    @androidx.annotation.NonNull
    public ImagePreviewViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new ImagePreviewViewHolder();
    }

    public final class ImagePreviewViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final PhotoView photoView;

        private ImagePreviewViewHolder() {
            super(R.layout.image_preview_item);
            // The inflated root is the PhotoView itself, so image_preview_item must have a
            // PhotoView root.
            photoView = (PhotoView) getItemView();
        }

        @Override
        public void onBindView(int position) {
            // Glide loads into the holder's view, so when the holder is reused for another
            // position, the newer request replaces the older one.
            GlideApp.withContext(ImagePreviewAdapter.this.getContext()).load(ImagePreviewAdapter.this.getItem(position)).into(photoView);
        }
    }
}
