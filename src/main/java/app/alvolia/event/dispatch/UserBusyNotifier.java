/*
 * Delivers a busy notice for one String user id to onUserBusy on each NERTCCallingDelegate.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class UserBusyNotifier implements IterateAction {
    public final String userId;

    /**
     * The cast throws ClassCastException for any other listener type.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERTCCallingDelegate) listener).onUserBusy(userId);
    }

    public UserBusyNotifier(String userId) {
        this.userId = userId;
    }
}
