/*
 * Stores a rejoin result code and an elapsed value and forwards them to a NERtcCallbackExTemp's
 * onReJoinChannel when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class ReJoinChannelAction implements IterateAction {

    public final int result;
    public final long elapsed;

    public ReJoinChannelAction(int result, long elapsed) {
        this.result = result;
        this.elapsed = elapsed;
    }

    @Override
    public void onAction(Object listener) {
        // The cast throws ClassCastException for any other listener type.
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        callback.onReJoinChannel(result, elapsed);
    }
}
