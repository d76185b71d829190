/*
 * Wraps one error code and hands it to a NERtcCallbackExTemp listener's onError when onAction is
 * invoked.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class ErrorAction implements IterateAction {

    public final int code;

    public ErrorAction(int code) {
        this.code = code;
    }

    @Override
    public void onAction(Object listener) {
        // Other listener types make this cast throw ClassCastException.
        NERtcCallbackExTemp callback = (NERtcCallbackExTemp) listener;
        callback.onError(code);
    }
}
