/*
 * Stand-in for the NetEase chat kit's chat page view model (not served): sends and reads the
 * one-to-one messages of the in-process IM; the gift dialog checks whether the chat page handed
 * one in.
 */
package com.netease.yunxin.kit.chatkit.ui.page.viewmodel;

import androidx.lifecycle.ViewModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;

public class ChatBaseViewModel extends ViewModel {

    public void sendTextMessage(String sessionId, String text) {
        NIMClient.getService(MsgService.class).sendMessage(sessionId, text, null);
    }

    public List<IMMessage> queryMessageList(String sessionId) {
        return NIMClient.getService(MsgService.class).queryMessageList(sessionId);
    }

    public void sendReceipt(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessageReceipt(message);
    }

    /** The in-process IM revokes no messages, so there is nothing to update. */
    public void onRevokeNotification(RevokeMsgNotification notification) {
    }
}
