/*
 * Forwards a connection state code together with its reason code to onConnectionStateChanged on
 * each listener it is applied to.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class ConnectionStateNotifier implements IterateAction {
    public final int state;
    public final int reason;

    /**
     * Both codes are passed through raw, state first and then reason.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onConnectionStateChanged(state, reason);
    }

    public ConnectionStateNotifier(int state, int reason) {
        this.state = state;
        this.reason = reason;
    }
}
