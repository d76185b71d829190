package app.ui.glue;

import com.nortetix.chatapp.ui.activity.DialogActivity;

import d.k.b.f_2;

public final class DialogCancelListener implements f_2.h_2 {
    public final DialogActivity activity;

    public DialogCancelListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(f_2 dialog) {
        activity.showMessage("Dialog 取消了");
    }
}
