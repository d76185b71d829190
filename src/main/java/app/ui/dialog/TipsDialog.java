/*
 * Shows a non-cancelable, centred tip with an icon and a message, closed by a timer started in
 * show. The duration defaults to 2000 ms and must be set before show, because show reads it once
 * when posting the dismiss.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;
import com.nortetix.chatapp.R;

/**
 *    desc   : 提示对话框：图标加一句提示，显示一段时间后自动关闭
 */
public final class TipsDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private int duration = 2000;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.tips_dialog);
            setAnimStyle(AnimAction.ANIM_CENTER);
            setGravity(Gravity.CENTER);
            // The back key and taps outside do not close it; the timer does.
            setCancelable(false);
        }

        public Builder setIcon(@DrawableRes int id) {
            ((android.widget.ImageView) findViewById(R.id.iv_tips_icon)).setImageResource(id);
            return this;
        }

        public Builder setMessage(@StringRes int id) {
            return setText(R.id.tv_tips_message, getString(id));
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        @Override
        public BaseDialog show() {
            BaseDialog dialog = super.show();
            // The delayed dismiss is posted on the message view, so it runs on the main thread
            // duration ms after showing.
            findViewById(R.id.tv_tips_message).postDelayed(this::dismiss, duration);
            return dialog;
        }
    }
}
