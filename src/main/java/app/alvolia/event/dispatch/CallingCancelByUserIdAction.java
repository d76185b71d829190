/*
 * Holds a user id and reports it through an NERTCCallingDelegate's onCancelByUserId when onAction
 * runs.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class CallingCancelByUserIdAction implements IterateAction {
    public final String userId;

    public CallingCancelByUserIdAction(String userId) {
        this.userId = userId;
    }

    @Override
    public void onAction(Object listener) {
        // A listener of any other type makes this cast throw ClassCastException.
        NERTCCallingDelegate callback = (NERTCCallingDelegate) listener;
        callback.onCancelByUserId(userId);
    }
}
