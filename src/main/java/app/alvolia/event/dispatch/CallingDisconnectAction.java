/*
 * Wraps a disconnect reason code and forwards it to an NERTCCallingDelegate's onDisconnect when
 * onAction is invoked.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

public final class CallingDisconnectAction implements IterateAction {

    public CallingDisconnectAction(int reason) {
        this.reason = reason;
    }

    /**
     * Declared after the constructor but still final, so the constructor assigns it exactly once.
     */
    public final int reason;

    @Override
    public void onAction(Object listener) {
        NERTCCallingDelegate delegate = (NERTCCallingDelegate) listener;
        delegate.onDisconnect(reason);
    }
}
