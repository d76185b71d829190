/*
 * Carries a user id and passes it to an NERTCCallingDelegate's onUserEnter when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class CallingUserEnterAction implements IterateAction {

    public final String userId;

    @Override
    public void onAction(Object listener) {
        // The cast throws ClassCastException for other listener types.
        NERTCCallingDelegate callback = (NERTCCallingDelegate) listener;
        callback.onUserEnter(userId);
    }

    public CallingUserEnterAction(String userId) {
        this.userId = userId;
    }
}
