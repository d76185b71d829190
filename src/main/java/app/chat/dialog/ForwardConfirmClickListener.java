/*
 * Click listener that, on any click, runs the held forward-confirm dialog's forward callback and
 * then hides the dialog.
 */
package app.chat.dialog;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.dialog.ChatMessageForwardConfirmDialog;

public final class ForwardConfirmClickListener implements View.OnClickListener {
    public final ChatMessageForwardConfirmDialog dialog;

    public ForwardConfirmClickListener(ChatMessageForwardConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ChatMessageForwardConfirmDialog.ForwardCallback callback = dialog.callback;
        // A null callback is skipped, and the dialog is still hidden.
        if (callback != null) {
            callback.onForward();
        }
        dialog.hide();
    }
}
