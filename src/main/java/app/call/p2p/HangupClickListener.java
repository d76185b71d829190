/*
 * Click handler that hangs up through the call activity's doHangup with a null argument and then
 * finishes that same activity.
 */
package app.call.p2p;

import android.view.View;

public final class HangupClickListener implements View.OnClickListener {
    public final P2pCallActivity activity;

    @Override
    public final void onClick(View view) {
        P2pCallActivity activity = this.activity;
        activity.doHangup(null);
        activity.finish();
    }

    public HangupClickListener(P2pCallActivity activity) {
        this.activity = activity;
    }
}
