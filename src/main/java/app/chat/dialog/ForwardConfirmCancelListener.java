/*
 * Click listener that keeps the forward-confirm dialog it was built with and hides that dialog on
 * any click, whatever view was clicked.
 */
package app.chat.dialog;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.dialog.ChatMessageForwardConfirmDialog;

public final class ForwardConfirmCancelListener implements View.OnClickListener {
    public final ChatMessageForwardConfirmDialog dialog;

    public ForwardConfirmCancelListener(ChatMessageForwardConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.hide();
    }
}
