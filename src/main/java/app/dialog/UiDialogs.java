/*
 * Base builder for centered dialogs with a title, a content container, and cancel and confirm
 * buttons. Subclasses add their own layout into the container and override onClick, which receives
 * taps on both buttons. DateDialog calls dismissIfAutoDismiss there before reporting the result.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;
import com.nortetix.chatapp.R;

public final class UiDialogs {

    /**
     * B is the concrete subclass type, so every setter returns it through an unchecked cast and
     * chained calls keep subclass methods available.
     */
    public static class UiDialog<B extends UiDialog<?>> extends BaseDialog.Builder<B> {

        private final TextView titleView;
        private final ViewGroup container;
        private final TextView cancelView;
        private final TextView confirmView;
        private final View dividerView;
        /**
         * True by default; when false, dismissIfAutoDismiss leaves the dialog open.
         */
        private boolean autoDismiss = true;

        public UiDialog(Context context) {
            super(context);
            setContentView(R.layout.ui_dialog);
            setAnimStyle(AnimAction.ANIM_CENTER);
            setGravity(Gravity.CENTER);
            container = findViewById(R.id.ll_ui_container);
            titleView = findViewById(R.id.tv_ui_title);
            cancelView = findViewById(R.id.tv_ui_cancel);
            dividerView = findViewById(R.id.v_ui_line);
            confirmView = findViewById(R.id.tv_ui_confirm);
            // Both buttons deliver their taps to this builder's onClick.
            setOnClickListener(cancelView, confirmView);
        }

        public void dismissIfAutoDismiss() {
            if (autoDismiss) {
                dismiss();
            }
        }

        public B setTitle(final CharSequence text) {
            titleView.setText(text);
            return (B) this;
        }

        public B setTitle(@StringRes final int id) {
            return setTitle(getString(id));
        }

        public B setConfirmText(final CharSequence text) {
            confirmView.setText(text);
            return (B) this;
        }

        public B setConfirmText(@StringRes final int id) {
            return setConfirmText(getString(id));
        }

        public B setCancelText(final CharSequence text) {
            cancelView.setText(text);
            // The divider is shown only for non-null, non-empty cancel text.
            dividerView.setVisibility(text != null && !"".equals(text.toString()) ? View.VISIBLE : View.GONE);
            return (B) this;
        }

        public B setCancelText(@StringRes final int id) {
            return setCancelText(getString(id));
        }

        public B setAutoDismiss(final boolean dismiss) {
            this.autoDismiss = dismiss;
            return (B) this;
        }

        public B addView(@LayoutRes final int id) {
            return addView(LayoutInflater.from(getContext()).inflate(id, container, false));
        }

        public B addView(final View view) {
            // Inserted at index 1, after the container's first child, so the container must
            // already hold at least one child or the insertion fails.
            container.addView(view, 1);
            return (B) this;
        }
    }

}
