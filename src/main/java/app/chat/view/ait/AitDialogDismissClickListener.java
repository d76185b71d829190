/*
 * Dismisses the @-contact selector dialog when the view it is attached to is clicked.
 */
package app.chat.view.ait;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.view.ait.AitContactSelectorDialog;

public final class AitDialogDismissClickListener implements View.OnClickListener {

    public final AitContactSelectorDialog dialog;

    public AitDialogDismissClickListener(AitContactSelectorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing closes the dialog without returning any selection from this click.
        dialog.dismiss();
    }
}
