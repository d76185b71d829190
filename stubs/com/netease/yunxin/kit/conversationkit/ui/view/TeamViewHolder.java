/*
 * Stand-in for the NetEase conversation kit (not served): a team conversation row. The
 * in-process IM has no teams, so no list makes one.
 */
package com.netease.yunxin.kit.conversationkit.ui.view;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.databinding.TeamViewHolderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

import app.conversation.ui.holder.TeamAvatarClickListener;
import app.conversation.ui.holder.TeamItemClickListener;

public class TeamViewHolder extends BaseViewHolder<ConversationBean> {

    private final TeamViewHolderLayoutBinding binding;

    public TeamViewHolder(TeamViewHolderLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
        // This stub shows the team's id and sets no avatar, while the kit's row shows the team's
        // name and icon.
        binding.conversationNameTv.setText(data.infoData.getContactId());
        binding.conversationMessageTv.setText(P2PViewHolder.preview(data.infoData.getContact().getLastMessage()));
        binding.getRoot().setOnClickListener(new TeamItemClickListener(this, data, position));
        binding.avatarView.setOnClickListener(new TeamAvatarClickListener(this, data, position));
    }
}
