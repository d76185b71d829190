/*
 * Holds a numeric user id and forwards it to a NERtcCallbackExTemp's onUserJoined when onAction
 * runs.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class UserJoinedAction implements IterateAction {

    public final long userId;

    @Override
    public void onAction(Object listener) {
        // The cast throws for any listener that is not a NERtcCallbackExTemp.
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        callback.onUserJoined(userId);
    }

    public UserJoinedAction(long userId) {
        this.userId = userId;
    }
}
