/*
 * Click handler that forwards any tap to the call activity's doCancel with a null argument,
 * ignoring the clicked view.
 */
package app.call.p2p;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final P2pCallActivity activity;

    @Override
    public final void onClick(View view) {
        P2pCallActivity activity = this.activity;
        activity.doCancel(null);
    }

    public CancelClickListener(P2pCallActivity activity) {
        this.activity = activity;
    }
}
