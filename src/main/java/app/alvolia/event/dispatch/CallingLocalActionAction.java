/*
 * Records an action code and a reason code and reports both through an NERTCCallingDelegate's
 * onLocalAction when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class CallingLocalActionAction implements IterateAction {
    public final int action;

    public final int reason;

    public CallingLocalActionAction(int action, int reason) {
        this.action = action;
        this.reason = reason;
    }

    @Override
    public void onAction(Object listener) {
        // Action comes first and reason second, the same order the constructor takes them.
        NERTCCallingDelegate callback = (NERTCCallingDelegate) listener;
        callback.onLocalAction(action, reason);
    }
}
