package app.chat.dialog;

import com.netease.yunxin.kit.chatkit.ui.dialog.MenuDialog;

import d.k.b.f_2;

public final class MenuDialogHelper {

    // Empty default body of a MenuDialog.OnListener callback.
    public static void bindListener(MenuDialog.OnListener listener, f_2 dialog) { }
}
