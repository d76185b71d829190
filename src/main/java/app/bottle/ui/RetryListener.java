/*
 * Retry handler for a StatusLayout: on retry it passes the held callback's this$0 to
 * HostFragment.reload.
 */
package app.bottle.ui;

import com.nortetix.chatapp.widget.StatusLayout;

/**
 * 点击重试时重新加载
 */
public final class RetryListener implements StatusLayout.OnRetryListener {
    public final HostFragment.FragmentCallback callback;

    public RetryListener(HostFragment.FragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onRetry(StatusLayout layout) {
        HostFragment.reload(callback.this$0);
    }
}
