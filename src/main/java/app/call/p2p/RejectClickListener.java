package app.call.p2p;

import android.view.View;

/**
 * Click handler for the callee's reject button; it only rejects and does not finish the activity
 * itself.
 */
public final class RejectClickListener implements View.OnClickListener {
    public final P2pCallActivity activity;

    @Override
    public final void onClick(View view) {
        P2pCallActivity activity = this.activity;
        activity.doReject(null);
    }

    public RejectClickListener(P2pCallActivity activity) {
        this.activity = activity;
    }
}
