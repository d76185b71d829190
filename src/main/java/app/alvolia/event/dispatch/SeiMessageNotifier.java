/*
 * Holds a long uid and a message string and passes them to onRecvSEIMsg on each listener that the
 * action is applied to.
 */
package app.alvolia.event.dispatch;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public final class SeiMessageNotifier implements IterateAction {
    public final long uid;
    public final String message;

    /**
     * The cast throws ClassCastException for listeners of any other type.
     */
    @Override
    public final void onAction(Object listener) {
        ((NERtcCallbackExTemp) listener).onRecvSEIMsg(uid, message);
    }

    public SeiMessageNotifier(long uid, String message) {
        this.uid = uid;
        this.message = message;
    }
}
