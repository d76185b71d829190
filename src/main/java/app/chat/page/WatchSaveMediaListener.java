/*
 * Click listener that calls saveMedia on the watch activity it was built with each time its view
 * is clicked, and ignores the view itself.
 */
package app.chat.page;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.page.WatchBaseActivity;

public final class WatchSaveMediaListener implements View.OnClickListener {
    public final WatchBaseActivity activity;

    public WatchSaveMediaListener(WatchBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.saveMedia();
    }
}
