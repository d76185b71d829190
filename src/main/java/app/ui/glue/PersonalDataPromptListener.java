/*
 * Input dialog callback for PersonalDataActivity. The confirmed text and its dialog go to
 * onInputConfirmed. A cancel passes this listener and the dialog to DialogCallbacks.notifyCancel.
 * The listener keeps no state beyond the activity.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.PersonalDataActivity;

import app.dialog.DialogCallbacks;
import app.dialog.InputDialog;

import com.hjq.base.BaseDialog;

public final class PersonalDataPromptListener implements InputDialog.InputDialogListener {
    public final PersonalDataActivity activity;

    public PersonalDataPromptListener(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(BaseDialog baseDialog, String text) {
        this.activity.onInputConfirmed(baseDialog, text);
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        DialogCallbacks.notifyCancel(this, baseDialog);
    }
}
