/*
 * Holds a numeric user id and forwards it to a NERtcCallbackExTemp's onUserVideoStop when onAction
 * runs.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class UserVideoStopAction implements IterateAction {

    public final long userId;

    @Override
    public void onAction(Object listener) {
        // Other listener types make this cast throw.
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        callback.onUserVideoStop(userId);
    }

    public UserVideoStopAction(long userId) {
        this.userId = userId;
    }
}
