/*
 * Builds the privacy dialog on the shared UI dialog base by adding the message layout into the
 * base's frame. The base's confirm and cancel clicks are routed to a Listener. The caller sets the
 * message text, and the dialog is dismissed (when the base's auto-dismiss is on) before the
 * listener learns which button was pressed.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.nortetix.chatapp.R;

import app.dialog.UiDialogs;

/**
 *    desc   : 隐私协议对话框：标题、可点击的协议说明，同意和不同意两个按钮
 */
public final class PrivacyDialog {

    public static final class Builder extends UiDialogs.UiDialog<Builder> {

        private final TextView messageView;
        private Listener listener;

        public Builder(Context context) {
            super(context);
            addView(R.layout.message_dialog);
            messageView = findViewById(R.id.tv_message_message);
        }

        public Builder setMessage(CharSequence text) {
            messageView.setText(text);
            return this;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            // Clicks on any other view are ignored; they neither dismiss the dialog nor notify the
            // listener.
            if (viewId != R.id.tv_ui_confirm && viewId != R.id.tv_ui_cancel) {
                return;
            }
            // Runs even when no listener is set, so the buttons still close the dialog under
            // auto-dismiss.
            dismissIfAutoDismiss();
            if (listener == null) {
                return;
            }
            if (viewId == R.id.tv_ui_confirm) {
                listener.onConfirm(getDialog());
            } else {
                listener.onCancel(getDialog());
            }
        }
    }

    public interface Listener {

        /**
         * 点击了同意
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击了不同意
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
