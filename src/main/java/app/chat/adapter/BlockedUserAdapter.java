/*
 * Shows blocked users as rows with a circle-cropped avatar loaded through Glide and a name. Each
 * view holder keeps the binding it was inflated with, so binding a position only refills that
 * row's views.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.hjq.base.BaseAdapter;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;
import com.nortetix.chatapp.http.model.UserInfoBean;

import app.glide.api.GlideApp;
import app.ui.binding.BlacklistItemBinding;

/**
 * 黑名单列表
 */
public final class BlockedUserAdapter extends AppAdapter<UserInfoBean> {

    public BlockedUserAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BlacklistItemBinding item = BlacklistItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder(item.getRoot()) {
            @Override
            public void onBindView(int position) {
                UserInfoBean user = getItem(position);
                // Loaded asynchronously; because Glide targets the ImageView, a recycled row's
                // earlier request is replaced.
                GlideApp.withContext(getContext()).load(user.getAvatar()).transform(new CircleCrop()).into(item.avatarImage);
                item.nameText.setText(user.getName());
            }
        };
    }
}
