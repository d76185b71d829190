/*
 * Cancel listener that asks the DialogActivity given at construction to show a fixed message
 * whenever the dialog is cancelled.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.DialogActivity;

import com.hjq.base.BaseDialog;

public final class DialogCancelListener implements BaseDialog.OnCancelListener {
    public final DialogActivity activity;

    public DialogCancelListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(BaseDialog dialog) {
        activity.showMessage("Dialog 取消了");
    }
}
