/*
 * Shows picked photos or videos in a three-column grid of rounded thumbnails built from
 * NinePicBean items. A bean with a null URL is drawn as an add button. The other cells get a play
 * overlay when the adapter was built for video, and a checkbox that mirrors the bean's selected
 * flag while check mode is on. Both flags cover the whole adapter: video is fixed in the
 * constructor, and setCheckShow switches check mode and redraws every cell.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.model.NinePicBean;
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
public final class PictureAdapter extends AppAdapter<NinePicBean> {

    /**
     * Defaults to image mode, with no play overlay.
     */
    public PictureAdapter(Context context) {
        this(context, false);
    }
    /**
     * False until setCheckShow is called. While it is false, no checkbox is shown.
     */
    private boolean checkShow;
    private boolean video;//判断是否是视频图片

    public PictureAdapter(Context context, boolean video) {
        super(context);
        this.video = video;
    }

    @NonNull
    @Override
    public PictureAdapter.PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PictureAdapter.PictureViewHolder();
    }


    /**
     * Redraws all cells, so every checkbox appears or disappears at the same time.
     */
    public void setCheckShow(boolean checkShow) {
        this.checkShow = checkShow;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new GridLayoutManager(context, 3);
    }

    public final class PictureViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private ImageView imageView=findViewById(R.id.ivPic);
        private CheckBox checkBox=findViewById(R.id.checkbox);
        private ImageView playIcon=findViewById(R.id.ivPlay);

        private PictureViewHolder() {
            super(R.layout.picture_item);

        }

        @Override
        public void onBindView(int position) {
            NinePicBean item = getItem(position);
            // A null URL marks the add cell, which shows the share_add icon with its checkbox
            // hidden.
            if (item.getUrl()!=null){
                // Loads the image as a bitmap, crops it to the center, then rounds the corners by
                // dp_5 cut down to whole pixels.
                GlideApp.withContext(getContext()).asBitmap()
                        .transform(new MultiTransformation<>(new CenterCrop(),
                                new RoundedCorners((int) getResources().getDimension(R.dimen.dp_5))))
                        .load(item.getUrl()).into(imageView);

                if (isVideo(PictureAdapter.this)) playIcon.setVisibility(View.VISIBLE);
                else playIcon.setVisibility(View.GONE);

                if (isCheckShow(PictureAdapter.this)){
                    checkBox.setVisibility(View.VISIBLE);
                    // The checkbox only shows the bean's selected flag as of this bind. A later
                    // change to the bean appears only after a redraw.
                    checkBox.setChecked(item.isSelected());
                }else {
                    checkBox.setVisibility(View.GONE);
                }
            }else {
                imageView.setImageResource(R.mipmap.share_add);
                checkBox.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Static readers the view holder uses to reach the video and check-mode flags.
     */
    public static boolean isVideo(PictureAdapter pictureAdapter) {
        return pictureAdapter.video;
    }


    public static boolean isCheckShow(PictureAdapter pictureAdapter) {
        return pictureAdapter.checkShow;
    }
}
