/*
 * Popup window show callback: each time the popup appears, the stored DialogActivity shows a fixed
 * toast message.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.DialogActivity;

import com.hjq.base.BasePopupWindow;

public final class DialogPopupShowListener implements BasePopupWindow.OnShowListener {
   public final DialogActivity activity;

   public DialogPopupShowListener(DialogActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onShow(BasePopupWindow popup) {
      activity.toast("PopupWindow \u663e\u793a\u4e86");
   }
}
