/*
 * Input-dialog listener: a confirmed text goes with its dialog to
 * PersonalDataActivity.onHeightSubmitted, and a cancel is passed to DialogCallbacks.notifyCancel
 * with this listener.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.PersonalDataActivity;

import app.dialog.DialogCallbacks;
import app.dialog.InputDialog;

import com.hjq.base.BaseDialog;

public final class PersonalDataConfirmListener implements InputDialog.InputDialogListener {
    public final PersonalDataActivity activity;

    public PersonalDataConfirmListener(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(BaseDialog dialog, String text) {
        // The text goes on unchanged; this listener does no parsing or checking of its own.
        activity.onHeightSubmitted(dialog, text);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        DialogCallbacks.notifyCancel(this, dialog);
    }
}
