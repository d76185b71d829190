/*
 * Holds a connection type code and hands it to onConnectionTypeChanged on each NERtcCallbackExTemp
 * listener.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class ConnectionTypeNotifier implements IterateAction {
    public final int type;

    /**
     * The cast fails with ClassCastException for a listener of any other type.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onConnectionTypeChanged(type);
    }

    public ConnectionTypeNotifier(int type) {
        this.type = type;
    }
}
