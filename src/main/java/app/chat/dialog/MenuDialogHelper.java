package app.chat.dialog;

import com.netease.yunxin.kit.chatkit.ui.dialog.MenuDialog;

import com.hjq.base.BaseDialog;

public final class MenuDialogHelper {

    // Empty default body of a MenuDialog.OnListener callback.
    public static void bindListener(MenuDialog.OnListener listener, BaseDialog dialog) { }
}
