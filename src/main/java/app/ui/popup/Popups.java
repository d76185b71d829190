/*
 * Holds popup builders; CopyPopupBuilder makes a popup whose content comes from the copy_popup
 * layout, with no listeners or logic of its own.
 */
package app.ui.popup;

import android.content.Context;

import com.nortetix.chatapp.R;

import com.hjq.base.BasePopupWindow;

public final class Popups {
    /**
     * 复制窗口
     */
    public static final class CopyPopupBuilder extends BasePopupWindow.Builder<CopyPopupBuilder> {

        public CopyPopupBuilder(Context context) {
            super(context);
            setContentView(R.layout.copy_popup);
        }
    }
}
