/*
 * Holds a disconnect reason and forwards it to a NERtcCallbackExTemp's onDisconnect, whereas
 * CallingDisconnectAction sends its reason to an NERTCCallingDelegate.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class DisconnectAction implements IterateAction {

    public final int reason;

    public DisconnectAction(int reason) {
        this.reason = reason;
    }

    @Override
    public void onAction(Object listener) {
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        callback.onDisconnect(reason);
    }
}
