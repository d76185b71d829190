/*
 * Popup window dismiss callback that shows a fixed toast message through the stored DialogActivity
 * whenever the popup is dismissed.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.DialogActivity;

import com.hjq.base.BasePopupWindow;

public final class DialogPopupDismissListener implements BasePopupWindow.OnDismissListener {
   public final DialogActivity activity;

   public DialogPopupDismissListener(DialogActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDismiss(BasePopupWindow popup) {
      activity.toast("PopupWindow \u9500\u6bc1\u4e86");
   }
}
