/*
 * Carries a String user id and passes it to onUserDisconnect on each calling delegate that the
 * action runs against.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class UserDisconnectNotifier implements IterateAction {
    /**
     * The id is final and set once, so all listeners get the same id.
     */
    public final String userId;

    @Override
    public final void onAction(Object listener) {
        ((NERTCCallingDelegate) listener).onUserDisconnect(userId);
    }

    public UserDisconnectNotifier(String userId) {
        this.userId = userId;
    }
}
