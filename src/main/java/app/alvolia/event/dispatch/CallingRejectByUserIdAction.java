/*
 * Keeps a user id and delivers it to an NERTCCallingDelegate's onRejectByUserId once onAction is
 * called.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class CallingRejectByUserIdAction implements IterateAction {
    public final String userId;

    @Override
    public void onAction(Object listener) {
        // Any listener that is not an NERTCCallingDelegate makes this cast throw
        // ClassCastException.
        NERTCCallingDelegate delegate = (NERTCCallingDelegate) listener;
        delegate.onRejectByUserId(this.userId);
    }

    public CallingRejectByUserIdAction(String userId) {
        this.userId = userId;
    }
}
