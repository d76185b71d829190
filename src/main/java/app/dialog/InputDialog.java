/*
 * Builds a text-input dialog inside the shared UiDialog frame. The Builder inflates the input
 * layout, and its setters set the hint, the initial text and number-only input. onClick dismisses
 * the dialog when auto-dismiss is on, then sends confirm with the current text, or cancel, to the
 * listener. Cancel defaults to DialogCallbacks.notifyCancel, which does nothing.
 */
package app.dialog;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.hjq.base.BaseDialog;
import com.nortetix.chatapp.R;

import app.ui.binding.InputDialogBinding;

/**
 *    desc   : 输入对话框
 */
public final class InputDialog {

    public static final class Builder extends UiDialogs.UiDialog<Builder> {

        private final InputDialogBinding binding;
        private InputDialogListener listener;

        public Builder(Context context) {
            super(context);
            // Inflating against a spare FrameLayout parent keeps the root's layout params without
            // attaching it; addView then places it in the dialog.
            binding = InputDialogBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
            addView(binding.getRoot());
        }

        public Builder setHint(CharSequence text) {
            binding.tvInputMessage.setHint(text);
            return this;
        }

        public Builder setContent(CharSequence text) {
            binding.tvInputMessage.setText(text);
            if (text != null) {
                // Moves the cursor to the end, so "abc" puts it at 3; a null text skips this step.
                binding.tvInputMessage.setSelection(text.length());
            }
            return this;
        }

        /**
         * 只能输入数字
         */
        public Builder setNumberInput() {
            // Replaces the whole input type, so earlier type flags are dropped.
            binding.tvInputMessage.setInputType(InputType.TYPE_CLASS_NUMBER);
            return this;
        }

        public Builder setListener(InputDialogListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Runs first, so the dialog closes even without a listener.
            dismissIfAutoDismiss();
            if (listener == null) {
                return;
            }
            if (view.getId() == R.id.tv_ui_confirm) {
                // The text is read at click time and passed untrimmed, so an empty field gives "".
                listener.onConfirm(getDialog(), binding.tvInputMessage.getText().toString());
            } else if (view.getId() == R.id.tv_ui_cancel) {
                listener.onCancel(getDialog());
            }
        }
    }

    public interface InputDialogListener {

        /**
         * 点击了确定
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * 点击了取消
         */
        default void onCancel(BaseDialog dialog) {
            DialogCallbacks.notifyCancel(this, dialog);
        }
    }
}
