package app.bottle.ui;

import app.chat.core.ui.dialog.InputDialog;

import d.k.b.f_2;

// Forward the dialog's confirm callback to MineFragment
public final class InputDialogForwarder implements InputDialog.InputDialogListener {
    public final MineFragment host;

    public InputDialogForwarder(MineFragment host) {
        this.host = host;
    }

    @Override
    public final void onConfirm(f_2 dialog, String content) {
        host.onBindCodeSubmit(dialog, content);
    }
}
