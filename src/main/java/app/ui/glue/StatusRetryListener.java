/*
 * Retry handler for StatusActivity's status layout: it shows the loading state, then shows the
 * complete state after a fixed 2500 ms delay, without waiting on any load result.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.StatusActivity;
import com.nortetix.chatapp.widget.StatusLayout;

public final class StatusRetryListener implements StatusLayout.OnRetryListener {
   public final StatusActivity activity;

   public StatusRetryListener(StatusActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onRetry(StatusLayout layout) {
      StatusActivity activity = this.activity;
      activity.showLoading();
      activity.postDelayed(() -> activity.showComplete(), 2500L);
   }
}
