/*
 * Passes each dialog key event to DialogActivity.onDialogKey, then returns false, so the event
 * counts as unhandled and normal key processing continues.
 */
package app.ui.glue;

import android.view.KeyEvent;

import com.nortetix.chatapp.ui.activity.DialogActivity;

import com.hjq.base.BaseDialog;

public final class DialogKeyListener implements BaseDialog.OnKeyListener {
    public final DialogActivity activity;

    @Override
    public final boolean onKey(BaseDialog dialog, KeyEvent event) {
        this.activity.onDialogKey(dialog, event);
        return false;
    }

    public DialogKeyListener(DialogActivity activity) {
        this.activity = activity;
    }
}
