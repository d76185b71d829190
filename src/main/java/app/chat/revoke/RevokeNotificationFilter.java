/*
 * Passes each message-revoke notice from the messaging SDK to the chat view model and then answers
 * true to the SDK, whatever the view model did with it.
 */
package app.chat.revoke;

import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.ShowNotificationWhenRevokeFilter;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBaseViewModel;

public final class RevokeNotificationFilter implements ShowNotificationWhenRevokeFilter {

    public final ChatBaseViewModel vm;

    public RevokeNotificationFilter(ChatBaseViewModel viewModel) {
        this.vm = viewModel;
    }

    @Override
    public final boolean showNotification(RevokeMsgNotification notification) {
        // The view model runs inside the SDK callback, before the answer is returned.
        vm.onRevokeNotification(notification);
        return true;
    }
}
