/*
 * Stand-in for the NetEase conversation kit (not served): the rows the list makes when the app
 * sets no factory of its own, a one-to-one row for each conversation.
 */
package com.netease.yunxin.kit.conversationkit.ui.page;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.databinding.P2pViewHolderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.view.P2PViewHolder;

public class DefaultViewHolderFactory implements IConversationFactory {

    private static final int P2P = 1;

    @Override
    public int getItemViewType(ConversationBean conversationSealed) {
        return conversationSealed.viewType;
    }

    @Override
    public BaseViewHolder<ConversationBean> createViewHolder(ViewGroup parent, int viewType) {
        return new P2PViewHolder(P2pViewHolderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public ConversationBean CreateBean(ConversationInfo info) {
        return new ConversationBean(info, P2P);
    }
}
