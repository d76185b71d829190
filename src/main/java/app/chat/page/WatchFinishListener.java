/*
 * Click listener that calls finish on the held watch activity for any click, closing it directly
 * rather than through back handling.
 */
package app.chat.page;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.page.WatchBaseActivity;

public final class WatchFinishListener implements View.OnClickListener {
    public final WatchBaseActivity activity;

    public WatchFinishListener(WatchBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
