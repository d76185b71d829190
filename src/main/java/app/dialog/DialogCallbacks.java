/*
 * Default cancel handler for input dialogs; its body does nothing.
 */
package app.dialog;

import com.hjq.base.BaseDialog;

/**
 *    desc   : 对话框监听的默认回调：取消时不做处理
 */
public final class DialogCallbacks {

    public static void notifyCancel(InputDialog.InputDialogListener listener, BaseDialog dialog) {}
}
