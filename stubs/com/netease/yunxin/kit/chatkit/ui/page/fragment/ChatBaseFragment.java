/*
 * Stand-in for the NetEase chat kit (not served): the chat page's fragment. It shows the
 * conversation with the account in the "chat_account_id" argument, adds each message sent or
 * received in it as it arrives, sends text from the input bar, follows the peer, and opens the
 * gift dialog; a gift that arrives plays its animation.
 */
package com.netease.yunxin.kit.chatkit.ui.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ActivityLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.api.FollowApi;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomerGiftAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatLayoutFragmentBinding;
import com.netease.yunxin.kit.chatkit.ui.dialog.GiftDialog;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBaseViewModel;
import com.netease.yunxin.kit.chatkit.ui.view.input.MessageBottomLayout;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.base.CallParam;

import java.util.ArrayList;
import java.util.List;

import app.chat.team.listener.ReadReceiptListener;
import app.dialog.GiftDialogs;

public abstract class ChatBaseFragment extends Fragment {

    public ChatBaseViewModel viewModel;
    protected ChatLayoutFragmentBinding binding;
    protected String sessionId;

    private final Observer<List<IMMessage>> receiver = messages -> {
        List<ChatMessageBean> shown = beans(messages);
        binding.chatView.binding.messageView.appendMessages(shown);
        for (ChatMessageBean bean : shown) {
            if (bean.getMessageData().getMessage().getAttachment() instanceof CustomerGiftAttachment) {
                CustomerGiftAttachment gift = (CustomerGiftAttachment) bean.getMessageData().getMessage().getAttachment();
                new GiftDialogs.GiftSvgaDialog(requireContext()).playSvga(gift.getSvga()).show();
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChatLayoutFragmentBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(ChatBaseViewModel.class);
        sessionId = requireArguments().getString("chat_account_id");
        binding.chatView.binding.tvName.setText(sessionId);
        binding.chatView.binding.messageView.setViewHolderFactory(ChatKitClient.getChatFactory());
        binding.chatView.binding.messageView.setMessageReader(new ReadReceiptListener(this));
        binding.chatView.binding.inputView.setInputListener(new MessageBottomLayout.InputListener() {
            @Override
            public void onSendText(String text) {
                viewModel.sendTextMessage(sessionId, text);
            }

            @Override
            public void onGift() {
                new GiftDialog.Builder(requireContext()).setReceiveId(sessionId).setViewModel(viewModel).show();
            }

            @Override
            public void onCall(int type) {
                CallKitUI.startSingleCall(requireContext(), CallParam.createSingleCallParam(type, NIMClient.getCurrentAccount(), sessionId, "chat"));
            }
        });
        binding.chatView.binding.tvFollow.setOnClickListener(view -> EasyHttp.post(new ActivityLifecycle(requireActivity()))
                .api(new FollowApi().setFollowInviteCode(sessionId))
                .request(new OnHttpListener<HttpData<Void>>() {
                    @Override
                    public void onSucceed(HttpData<Void> result) {
                        view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                }));
        binding.chatView.binding.messageView.appendMessages(beans(viewModel.queryMessageList(sessionId)));
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiver, true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiver, false);
        super.onDestroyView();
    }

    /** The messages of this conversation, as list rows */
    private List<ChatMessageBean> beans(List<IMMessage> messages) {
        List<ChatMessageBean> beans = new ArrayList<>();
        for (IMMessage message : messages) {
            if (sessionId.equals(message.getSessionId()) || sessionId.equals(message.getFromAccount())) {
                beans.add(new ChatMessageBean(new IMMessageInfo(message)));
            }
        }
        return beans;
    }
}
