/*
 * Shows comment rows: each CommentListApi.Bean fills a comment_item row with a rounded avatar,
 * name, description, comment text and a gender badge. The adapter creates one holder type for
 * every row, and the holder, as an inner class, reads the adapter's items, context and two badge
 * colours while binding.
 */
package app.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.CommentListApi;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import app.glide.api.GlideApp;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.drawable.ShapeDrawable;

public final class CommentListAdapter extends AppAdapter<CommentListApi.Bean> {

    /**
     * Badge background colours used in onBindView: blueColor goes with gender 1, pinkColor with
     * every other gender value.
     */
    private int pinkColor = Color.parseColor("#FFF96AC1");
    private int blueColor = Color.parseColor("#FF7FBCFE");

    public CommentListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CommentListAdapter.CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent and viewType are ignored, so every row shares one layout and one holder type.
        return new CommentListAdapter.CommentViewHolder();
    }

    public final class CommentViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView nameView;
        private final TextView descView;
        private final TextView contentView;
        private final ImageView avatarView;
        private final ImageView sexView;

        private CommentViewHolder() {
            // The views are looked up once here and kept in final fields, so binding a recycled
            // row only resets their contents.
            super(R.layout.comment_item);
            nameView = findViewById(R.id.tvName);
            descView = findViewById(R.id.tvDes);
            contentView = findViewById(R.id.tvContent);
            avatarView = findViewById(R.id.ivAvatar);
            sexView = findViewById(R.id.tvSex);
        }

        @Override
        public void onBindView(int position) {
            CommentListApi.Bean item = getItem(position);
            // Glide applies the transformations in order: CenterCrop fills the avatar view first,
            // then RoundedCorners rounds that cropped bitmap with a radius of the dp_10 dimension
            // truncated to whole pixels.
            GlideApp.withContext(getContext())
                    .load(item.getAvatar()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) getResources().getDimension(R.dimen.dp_10)))).into(avatarView);
            nameView.setText(item.getName());
            contentView.setText(item.getContent());
            descView.setText(item.getDescription() );
            // Only gender 1 gets the boy icon on a blue oval; 0, 2 or any other value falls to the
            // girl icon on a pink oval. A new ShapeDrawable is set on each bind, so a recycled
            // badge never keeps the previous row's colour.
            if(item.getGender() == 1){
                sexView.setImageResource(R.mipmap.sex_boy_ic);
                new ShapeDrawable().setSolidColor(blueColor)
                        .setShape(GradientDrawable.OVAL)
                        .intoBackground(sexView);
            }else {
                sexView.setImageResource(R.mipmap.sex_girl_ic);
                new ShapeDrawable().setSolidColor(pinkColor)
                        .setShape(GradientDrawable.OVAL)
                        .intoBackground(sexView);
            }
        }
    }

}
