/*
 * Shows who liked a post: each ZanListApi.Bean becomes a zan_item row with a rounded avatar, a
 * gender badge and the name. One inner holder type binds every row, using the adapter's items,
 * context and badge colours.
 */
package app.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.shape.view.ShapeImageView;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.ZanListApi;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import app.glide.api.GlideApp;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.drawable.ShapeDrawable;

public final class ZanListAdapter extends AppAdapter<ZanListApi.Bean> {

    /**
     * Badge colours: blueColor for gender 1, pinkColor for anything else.
     */
    private int pinkColor = Color.parseColor("#FFF96AC1");
    private int blueColor = Color.parseColor("#FF7FBCFE");

    public ZanListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ZanListAdapter.ZanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent and viewType are ignored; every row uses the one holder type.
        return new ZanListAdapter.ZanViewHolder();
    }
    public final class ZanViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView nameView;
        private final ShapeImageView sexView;
        private final ImageView avatarView;

        private ZanViewHolder() {
            super(R.layout.zan_item);
            nameView = findViewById(R.id.tvName);
            sexView = findViewById(R.id.tvSex);
            avatarView = findViewById(R.id.ivAvatar);
        }

        @Override
        public void onBindView(int position) {
            ZanListApi.Bean item = getItem(position);
            // CenterCrop runs before RoundedCorners, so the cropped avatar is rounded with the
            // dp_10 radius truncated to whole pixels.
            GlideApp.withContext(getContext())
                    .load(item.getAvatar()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) getResources().getDimension(R.dimen.dp_10)))).into(avatarView);
            // Only gender 1 gets the boy icon on a blue oval; any other value gets the girl icon
            // on a pink oval. A new drawable is set on each bind, so recycled badges take the
            // right colour.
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
            nameView.setText(item.getName());
        }
    }

}
