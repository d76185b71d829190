/*
 * Builds a loading dialog from the wait layout with the centred animation style; it offers no text
 * or listener setters.
 */
package app.chat.dialog;

import android.content.Context;

import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;

import app.ui.binding.WaitDialogBinding;

/**
 * 加载中对话框
 */
public final class LoadingDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context) {
            super(context);
            setContentView(WaitDialogBinding.inflate(android.view.LayoutInflater.from(context)).getRoot());
            setAnimStyle(AnimAction.ANIM_CENTER);
        }
    }
}
