/*
 * Stand-in for the NetEase conversation kit (not served): a one-to-one conversation row, the
 * peer, the last message, its time and the unread count.
 */
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.view.View;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.utils.TimeFormatUtils;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.databinding.P2pViewHolderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

import app.conversation.ui.holder.P2PAvatarClickListener;
import app.conversation.ui.holder.P2PItemClickListener;

public class P2PViewHolder extends BaseViewHolder<ConversationBean> {

    private final P2pViewHolderLayoutBinding binding;

    public P2PViewHolder(P2pViewHolderLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
        RecentContact contact = data.infoData.getContact();
        // Unlike the kit, which shows the peer's name and picture from their user info, this stub
        // shows only the bare account and its colour.
        binding.avatarView.setData(null, contact.getContactId(), AvatarColor.avatarColor(contact.getContactId()));
        binding.conversationNameTv.setText(contact.getContactId());
        binding.conversationMessageTv.setText(preview(contact.getLastMessage()));
        binding.conversationTime.setText(TimeFormatUtils.formatMillisecond(itemView.getContext(), contact.getLastMessage().getTime()));
        binding.conversationUnreadTv.setVisibility(contact.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        binding.conversationUnreadTv.setText(String.valueOf(contact.getUnreadCount()));
        binding.getRoot().setOnClickListener(new P2PItemClickListener(this, data, position));
        binding.avatarView.setOnClickListener(new P2PAvatarClickListener(this, data, position));
    }

    static String preview(IMMessage message) {
        return message.getAttachment() == null ? message.getContent() : "[自定义消息]";
    }
}
