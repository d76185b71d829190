/*
 * Builds a confirm dialog. The Builder adds the message layout to the shared UiDialog frame.
 * onClick dismisses the dialog when auto-dismiss is on, then passes it to the listener's confirm
 * or cancel callback, depending on the clicked view's id.
 */
package app.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.nortetix.chatapp.R;

import app.dialog.UiDialogs;

/**
 * 确认对话框：标题、消息、确定和取消
 */
public final class ConfirmDialog {

    public static final class Builder extends UiDialogs.UiDialog<Builder> {

        /**
         * Looked up in the added layout, so setMessage works right after construction.
         */
        private final TextView messageView;
        private OnListener listener;

        public Builder(Context context) {
            super(context);
            addView(R.layout.message_dialog);
            messageView = findViewById(R.id.tv_message_message);
        }

        public Builder setMessage(CharSequence text) {
            messageView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Runs before the null check, so the buttons close the dialog even with no listener
            // set.
            dismissIfAutoDismiss();
            if (listener == null) {
                return;
            }
            // Clicks on any other view get no callback.
            if (view.getId() == R.id.tv_ui_confirm) {
                listener.onConfirm(getDialog());
            } else if (view.getId() == R.id.tv_ui_cancel) {
                listener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        /**
         * Has a default, so callers need only implement onConfirm.
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
