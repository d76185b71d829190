/*
 * Binds one search result row: avatar, nickname, highlighted message text and formatted time from
 * a ChatSearchBean, plus a click listener that carries the holder, the row's data and its
 * position.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatSearchItemLayoutBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatSearchBean;
import com.netease.yunxin.kit.common.ui.R;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.utils.TimeFormatUtils;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;

import app.chat.view.message.viewholder.SearchItemClickListener;

public class SearchMessageViewHolder extends BaseViewHolder<ChatSearchBean> {

    private ChatSearchItemLayoutBinding viewBinding;

    /**
     * Chains to the View constructor with the binding's root, then keeps the binding; onBindData
     * reads it, so rows need this constructor rather than the View one alone.
     */
    public SearchMessageViewHolder(@NonNull ChatSearchItemLayoutBinding viewBinding) {
        this(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    public SearchMessageViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(ChatSearchBean data, int position) {
        // A null bean leaves the row as previously bound, including its old click listener.
        if (data == null) {
            return;
        }
        // The avatar color is derived from the account, so the same account keeps one color.
        viewBinding.cavIcon.setData(data.getAvatar(), data.getNickName(), AvatarColor.avatarColor(data.getAccount()));
        viewBinding.tvNickName.setText(data.getNickName());
        // The highlight color comes from a common UI color resource and is handed to the bean,
        // which builds the styled text.
        viewBinding.tvMessage.setText(data.getSpannableString(viewBinding.getRoot().getContext().getResources().getColor(R.color.color_337eff)));
        viewBinding.tvTime.setText(TimeFormatUtils.formatMillisecond(viewBinding.getRoot().getContext(), data.getTime()));
        viewBinding.getRoot().setOnClickListener(new SearchItemClickListener(this, data, position));
    }
}
