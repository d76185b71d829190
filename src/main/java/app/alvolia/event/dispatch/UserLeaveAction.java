/*
 * Stores a numeric user id with a leave reason code and passes both to a NERtcCallbackExTemp's
 * onUserLeave when onAction is invoked.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class UserLeaveAction implements IterateAction {

    public final long userId;
    public final int reason;

    public UserLeaveAction(long userId, int reason) {
        this.userId = userId;
        this.reason = reason;
    }

    @Override
    public void onAction(Object listener) {
        // Other listener types make this cast throw.
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        callback.onUserLeave(userId, reason);
    }
}
