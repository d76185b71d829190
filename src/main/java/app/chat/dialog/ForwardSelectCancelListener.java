/*
 * Click listener that keeps the forward-select dialog given at construction and hides it on every
 * click, whatever view was clicked.
 */
package app.chat.dialog;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.dialog.ChatMessageForwardSelectDialog;

public final class ForwardSelectCancelListener implements View.OnClickListener {
    public final ChatMessageForwardSelectDialog dialog;

    public ForwardSelectCancelListener(ChatMessageForwardSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.hide();
    }
}
