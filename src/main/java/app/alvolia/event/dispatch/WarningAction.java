/*
 * Wraps one warning code and passes it to a NERtcCallbackExTemp's onWarning when onAction runs.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class WarningAction implements IterateAction {

    public final int code;

    public WarningAction(int code) {
        this.code = code;
    }

    @Override
    public void onAction(Object listener) {
        // Other listener types make this cast throw.
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        callback.onWarning(code);
    }
}
