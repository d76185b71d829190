/*
 * Stand-in for the NetEase conversation kit (not served): the conversation list of the account
 * logged in, newest first, read again when a message comes or goes and when the page shows.
 * Tapping a conversation asks the app's listener first and otherwise opens the chat with it.
 */
package com.netease.yunxin.kit.conversationkit.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;
import com.netease.yunxin.kit.conversationkit.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.ItemClickListener;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationFragmentBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment {

    private ConversationFragmentBinding binding;
    private IConversationFactory factory;
    private ItemClickListener clickListener;
    private final Observer<List<IMMessage>> receiver = messages -> load();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ConversationFragmentBinding.inflate(inflater, container, false);
        ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
        factory = config != null && config.conversationFactory != null ? config.conversationFactory : new DefaultViewHolderFactory();
        clickListener = config != null && config.itemClickListener != null ? config.itemClickListener : new ItemClickListener() {};
        binding.conversationView.setViewHolderFactory(factory);
        binding.conversationView.setItemClickListener(new ViewHolderClickListener() {
            @Override
            public boolean onClick(BaseBean data, int position) {
                ConversationBean conversation = (ConversationBean) data;
                if (!clickListener.onClick(getContext(), conversation, position)) {
                    startActivity(new Intent(getContext(), ChatP2PActivity.class)
                            .putExtra("chat_account_id", conversation.infoData.getContactId()));
                }
                return true;
            }

            @Override
            public boolean onAvatarClick(BaseBean data, int position) {
                return clickListener.onAvatarClick(getContext(), (ConversationBean) data, position);
            }
        });
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiver, true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiver, false);
        super.onDestroyView();
    }

    private void load() {
        List<ConversationBean> conversations = new ArrayList<>();
        for (RecentContact contact : NIMClient.getService(MsgService.class).queryRecentContacts()) {
            conversations.add(factory.CreateBean(new ConversationInfo(contact)));
        }
        binding.conversationView.setData(conversations);
    }
}
