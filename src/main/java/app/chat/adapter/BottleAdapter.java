package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.conversationkit.ui.databinding.P2pViewHolderLayoutBinding;
import com.nortetix.chatapp.http.model.BottleBean;

/**
 * 我的瓶子：每个瓶友一行，头像、名字、最后一条消息和未读数，和会话列表一样的行
 */
public final class BottleAdapter extends AppAdapter<BottleBean> {

    public BottleAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        P2pViewHolderLayoutBinding row = P2pViewHolderLayoutBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder(row.getRoot()) {
            @Override
            public void onBindView(int position) {
                BottleBean bottle = getItem(position);
                row.avatarView.setData(bottle.getAvatar(), bottle.getName(), AvatarColor.avatarColor(bottle.getInviteCode()));
                row.conversationNameTv.setText(bottle.getName());
                row.conversationMessageTv.setText(bottle.getContent());
                row.conversationUnreadTv.setVisibility(bottle.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
                row.conversationUnreadTv.setText(String.valueOf(bottle.getUnreadCount()));
            }
        };
    }
}
