/*
 * Forwards a leave event for one String user id to onUserLeave on each NERTCCallingDelegate
 * listener.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class UserLeaveNotifier implements IterateAction {
    public final String userId;

    /**
     * A listener of another type fails the cast.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERTCCallingDelegate) listener).onUserLeave(userId);
    }

    public UserLeaveNotifier(String userId) {
        this.userId = userId;
    }
}
