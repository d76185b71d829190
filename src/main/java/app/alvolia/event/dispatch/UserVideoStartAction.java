/*
 * Carries a numeric user id and an int profile and passes them to a NERtcCallbackExTemp's
 * onUserVideoStart when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class UserVideoStartAction implements IterateAction {

    public final long userId;
    public final int profile;

    @Override
    public void onAction(Object listener) {
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        // Takes the same arguments, in the same order, as UserSubStreamVideoStartAction, but calls
        // onUserVideoStart.
        callback.onUserVideoStart(userId, profile);
    }

    public UserVideoStartAction(long userId, int profile) {
        this.userId = userId;
        this.profile = profile;
    }
}
