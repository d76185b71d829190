/*
 * Retry listener for a StatusLayout: each retry reloads the page of the BrowserActivity held by
 * the PageClient given at construction.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.BrowserActivity;
import com.nortetix.chatapp.widget.StatusLayout;

public final class BrowserStatusListener implements StatusLayout.OnRetryListener {
    public final BrowserActivity.PageClient browserHolder;

    public BrowserStatusListener(BrowserActivity.PageClient host) {
        this.browserHolder = host;
    }

    @Override
    public final void onRetry(StatusLayout layout) {
        BrowserActivity.reloadPage(browserHolder.browserActivity);
    }
}
