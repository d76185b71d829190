/*
 * Holds a reason code for leaving a channel and passes it to a NERtcCallbackExTemp's
 * onLeaveChannel when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class LeaveChannelAction implements IterateAction {

    public final int reason;

    public LeaveChannelAction(int reason) {
        this.reason = reason;
    }

    @Override
    public void onAction(Object listener) {
        // The cast throws for listeners of other types.
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        callback.onLeaveChannel(reason);
    }
}
