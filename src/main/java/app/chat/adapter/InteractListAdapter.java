/*
 * Shows interaction notices, one per row. Each row binds a bean's name, avatar, message text and
 * time. The avatar goes through Glide with a crop and rounded corners, and the other fields go
 * straight into text views.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.InteractListApi;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import app.glide.api.GlideApp;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.base.BaseAdapter;

/**
 *  互动通知adapter
 */
public final class InteractListAdapter extends AppAdapter<InteractListApi.Bean> {

    public InteractListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public InteractListAdapter.InteractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InteractListAdapter.InteractViewHolder();
    }

    public final class InteractViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final TextView nameText = findViewById(R.id.tvName);
        private final ImageView avatarView = findViewById(R.id.ivAvatar);
        private final TextView msgText = findViewById(R.id.tvMsg);
        private final TextView timeText = findViewById(R.id.tvTime);

        private InteractViewHolder() {
            super(R.layout.interact_item);
        }

        @Override
        public void onBindView(int position) {
            // Every field is written on each bind, so a recycled row carries nothing over from its
            // previous item.
            InteractListApi.Bean item = getItem(position);
            nameText.setText(item.getName());
            // The avatar gets two transforms applied together: the first from CenterCrop, then corners
            // rounded by the dp_10 dimension, cast down to whole pixels.
            GlideApp.withContext(getContext()).load(item.getAvatar())
                    .transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners((int) getResources().getDimension(R.dimen.dp_10))))
                    .into(avatarView);

            // The message text comes from getPlatformContent, and the time string is shown as
            // given.
            msgText.setText(item.getPlatformContent());
            timeText.setText(item.getTime());

        }
    }
}
