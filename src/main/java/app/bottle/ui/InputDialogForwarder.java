/*
 * Adapts InputDialog's listener interface to a MineFragment: on confirm, the dialog and its
 * entered text go straight to host.onBindCodeSubmit, unchecked.
 */
package app.bottle.ui;

import app.dialog.InputDialog;

import com.hjq.base.BaseDialog;

// Forward the dialog's confirm callback to MineFragment
public final class InputDialogForwarder implements InputDialog.InputDialogListener {
    public final MineFragment host;

    public InputDialogForwarder(MineFragment host) {
        this.host = host;
    }

    @Override
    public final void onConfirm(BaseDialog dialog, String content) {
        host.onBindCodeSubmit(dialog, content);
    }
}
