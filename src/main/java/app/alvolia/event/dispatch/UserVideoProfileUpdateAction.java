/*
 * Holds a numeric user id and an int profile and delivers both to a NERtcCallbackExTemp's
 * onUserVideoProfileUpdate when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class UserVideoProfileUpdateAction implements IterateAction {

    public final long userId;
    public final int profile;

    public UserVideoProfileUpdateAction(long userId, int profile) {
        this.userId = userId;
        this.profile = profile;
    }

    @Override
    public void onAction(Object listener) {
        // The cast throws ClassCastException if the listener is not a NERtcCallbackExTemp.
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        callback.onUserVideoProfileUpdate(userId, profile);
    }
}
