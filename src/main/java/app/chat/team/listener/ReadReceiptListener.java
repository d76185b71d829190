/*
 * Sends a read receipt each time the chat list reports a message as read.
 */
package app.chat.team.listener;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageReader;

public final class ReadReceiptListener implements IMessageReader {

    public final ChatBaseFragment fragment;

    public ReadReceiptListener(ChatBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void messageRead(IMMessageInfo message) {
        // The wrapper's inner SDK message is what the receipt is sent for. The fragment's view
        // model is read on each call, so the fragment it holds at that moment is used.
        fragment.viewModel.sendReceipt(message.getMessage());
    }
}
