/*
 * Menu dialog callback for StatusActivity. A chosen entry's dialog, position and data go unchanged
 * to onMenuItemSelected. A cancel hands this listener and the dialog to
 * MenuDialogHelper.bindListener.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.StatusActivity;
import com.netease.yunxin.kit.chatkit.ui.dialog.MenuDialog;

import com.hjq.base.BaseDialog;

import app.chat.dialog.MenuDialogHelper;

public final class StatusMenuListener implements MenuDialog.OnListener {
   public final StatusActivity activity;

   public StatusMenuListener(StatusActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCancel(BaseDialog dialog) {
      MenuDialogHelper.bindListener(this, dialog);
   }

   @Override
   public final void onSelected(BaseDialog dialog, int position, Object data) {
      activity.onMenuItemSelected(dialog, position, data);
   }
}
