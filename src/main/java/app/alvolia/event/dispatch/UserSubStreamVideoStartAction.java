/*
 * Stores a numeric user id and an int profile and forwards both to a NERtcCallbackExTemp's
 * onUserSubStreamVideoStart when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class UserSubStreamVideoStartAction implements IterateAction {

    public final long userId;
    public final int profile;

    @Override
    public void onAction(Object listener) {
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        // Has the same fields as UserVideoStartAction but calls the substream callback instead.
        callback.onUserSubStreamVideoStart(userId, profile);
    }

    public UserSubStreamVideoStartAction(long userId, int profile) {
        this.userId = userId;
        this.profile = profile;
    }
}
