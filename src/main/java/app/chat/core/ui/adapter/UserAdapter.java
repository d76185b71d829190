/*
 * Lists recommended or nearby users with an avatar, name, verified tag, signature and greeting
 * button. Each holder keeps its binding, and onBindView refills every view, so visibility and
 * icons always match the current item.
 */
package app.chat.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.RecommendListApi;

import app.glide.api.GlideApp;
import app.ui.binding.RecommendItemBinding;

/**
 * 推荐和同城的用户：头像、名字、实名标记、签名，打过招呼的显示私聊按钮，否则显示打招呼按钮
 */
public final class UserAdapter extends AppAdapter<RecommendListApi.Bean> {

    public UserAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecommendItemBinding item = RecommendItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder(item.getRoot()) {
            @Override
            public void onBindView(int position) {
                RecommendListApi.Bean user = getItem(position);
                GlideApp.withContext(getContext()).load(user.getAvatar()).circleCrop().into(item.ivAvatar);
                item.tvName.setText(user.getName());
                // The tag shows only for real-name verified users and is GONE otherwise, so it
                // takes no space.
                item.tvIdentity.setVisibility(user.isIsReal() ? View.VISIBLE : View.GONE);
                item.tvSlogan.setText(user.getSign());
                // isIsAccost picks the icon and the label together: true gives the chat icon and
                // "私聊", false gives the hello icon and "打招呼".
                item.ivHello.setImageResource(user.isIsAccost() ? R.mipmap.recommend_chat_ic : R.mipmap.recommend_hello_ic);
                ((TextView) item.getRoot().findViewById(R.id.tvHello)).setText(user.isIsAccost() ? "私聊" : "打招呼");
            }
        };
    }
}
